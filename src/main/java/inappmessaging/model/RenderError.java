package inappmessaging.model;

public enum RenderError implements com.google.protobuf.Internal.EnumLite{
    UNSPECIFIED_RENDER_ERROR(0),
    IMAGE_FETCH_ERROR(1),
    IMAGE_DISPLAY_ERROR(2),
    IMAGE_UNSUPPORTED_FORMAT(3);

    public final int value;

    RenderError(int index) {
        this.value=index;
    }
    @Override
    public final int getNumber() {
        return this.value;
    }
   
}
