package inappmessaging.model;

import com.google.protobuf.a0_2;
import com.google.protobuf.b0_2;
import com.google.protobuf.e1_2;
import com.google.protobuf.i1_2;
import com.google.protobuf.z_2;

public final class ValueMessage extends b0_2{
    private static final ValueMessage DEFAULT_INSTANCE;
    public static final int VALUE_FIELD_NUMBER = 1;
    private static volatile  e1_2 PARSER;
    private int value_;
    
    static {
        DEFAULT_INSTANCE = new ValueMessage();
        b0_2.o(ValueMessage.class, DEFAULT_INSTANCE);
    }
    
    @Override
    public final Object g(a0_2 dynamicMethodArg) {
        switch (dynamicMethodArg.ordinal()) {
            case 0:
            return (byte) 1;
            case 1:
            return null;
            case 2:
            i1_2 defaultInstanceBasedOnBooleanChi = new i1_2( DEFAULT_INSTANCE, "", new Object[] {"value_"});
            return defaultInstanceBasedOnBooleanChi;
            case 3:
            return new ValueMessage();
            case 4:
            return new MessageFactory(1, 0);
            case 5:
            return DEFAULT_INSTANCE;
            case 6:
            e1_2 parser = PARSER;
            if (parser == null) {
                synchronized(ValueMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        z_2 sdClass = new z_2( DEFAULT_INSTANCE);
                        parser = sdClass;
                        PARSER = parser;
                    }
                }
            }
        return parser;
            default:
            throw new UnsupportedOperationException();
        }
    }
    
    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static ValueMessage getDefault() {
        return DEFAULT_INSTANCE;
    }
    public final int getValue() {
        return this.value_;
    }
}
