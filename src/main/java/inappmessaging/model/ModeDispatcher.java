/*
 * Bundles several unrelated interface implementations behind one object whose type code picks each
 * method's behaviour. It wraps registrar components with tracing factories, reads buffer bytes in
 * three modes, supplies and shuts down cached-thread-pool executors as a shared resource, and
 * reports port 443. Its static builders turn in-app message parts into models, and
 * buildActionModel starts from buildMessageBase.
 */
package inappmessaging.model;

import android.text.TextUtils;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import g9.l1_2;
import io.grpc.internal.SharedResourceHolder;
import g9.y0_2;

import inappmessaging.model.a0_2;
import inappmessaging.model.c0_2;
import inappmessaging.model.h0_2;

import io.grpc.internal.ReadableBuffer;
import h9.d5_2;
import io.grpc.internal.ManagedChannelImplBuilder;
import h9.k0_2;
import h9.l0_2;
import io.grpc.internal.GrpcUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class ModeDispatcher implements ComponentRegistrarProcessor, SharedResourceHolder.Resource, k0_2, l0_2, d5_2, ManagedChannelImplBuilder.ChannelBuilderDefaultPortProvider, u9.c_2  {
    // Selects which behaviour the shared interface methods use.
    public int type;

    public ModeDispatcher(int type) {
        this.type = type;
    }

    /**
     * The argument is ignored, and type 11 is always used.
     */
    public ModeDispatcher(Object obj){
        this(11);
    }

    /**
     * Type 10 sends h and f down the y0_2 branch.
     */
    public ModeDispatcher() {
        this(10);
    }

    @Override
    public final Object c(Object anyInputObj) {
        return anyInputObj;
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList components = new ArrayList();
        for (Component component : componentRegistrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                c9.TracedComponentFactory factory = new c9.TracedComponentFactory(1, component, name);
                component = component.withFactory(factory);
            }
            components.add(component);
        }
        return components;
    }

    /**
     * Type 12 returns one unsigned byte. Type 13 copies length bytes into the byte array at offset
     * and returns the next offset, so offset 4 and length 3 return 7. Any other type streams
     * length bytes to an OutputStream and returns 0.
     */
    @Override 
    public final int b(ReadableBuffer input, int length, Object output, int offset) throws IOException {
        if (this.type == 12) {
            return input.readUnsignedByte();
        }
        if (this.type != 13) {
            input.readBytes((OutputStream) output, length);
            return 0;
        }
        byte[] bytes = (byte[]) output;
        input.readBytes(bytes, offset, length);
        return offset + length;
    }

    /**
     * Type 10 casts the input to y0_2, and every other type casts it to l1_2, so an input of the
     * wrong kind throws ClassCastException.
     */
    @Override
    public final int h(Object anyInputObj) {
        switch (this.type) {
            case 10:
                return ((y0_2) anyInputObj).c();
            default:
                return ((l1_2) anyInputObj).e1();
        }
    }

    @Override 
    public final boolean f(Object anyInputObj) {
        switch (this.type) {
            case 10:
                return ((y0_2) anyInputObj).b();
            default:
                return ((l1_2) anyInputObj).d1();
        }
    }

    /**
     * Delegates to newExecutor whatever the type, so close can later shut the result down.
     */
    @Override
    public final Object create() {
         switch (this.type) {
            case 15:
                return newExecutor();
             default:
                return newExecutor();
        }
    }
    /**
     * Threads come from GrpcUtil's factory as daemon threads, and only type 15 gets the numbered
     * grpc-default-executor name format.
     */
    public final java.util.concurrent.ExecutorService newExecutor() {
        return switch (this.type) {
            case 15 -> java.util.concurrent.Executors.newCachedThreadPool(GrpcUtil.getThreadFactory("grpc-default-executor-%d", true));
            default -> java.util.concurrent.Executors.newCachedThreadPool(GrpcUtil.getThreadFactory("", true));
        };
        
    }

    @Override 
    public final int getDefaultPort() {
        return 443;
    }

    /**
     * The object must be an ExecutorService made by create, and shutdown lets queued tasks finish.
     */
    @Override 
    public final void close(Object obj) {
         switch (this.type) {
            case 15:
                ((java.util.concurrent.ExecutorService) obj).shutdown();
                break;
             default:
                ((java.util.concurrent.ExecutorService) obj).shutdown();
                break;
        }
    } 

    @Override
    public final String toString() {
        return switch (this.type) {
            case 9 -> "service config is unused";
            case 15 -> "grpc-default-executor";
            case 19 -> "IdentityFunction";
            default -> super.toString();
        };
    }
    /**
     * Copies the message's r() into x only when it is non-empty, so an empty value leaves x unset.
     */
    public static v6.d_2 buildMessageBase(a0_2 message) {
        v6.d_2 builder = new v6.d_2(13, null);

        if (!TextUtils.isEmpty(message.r())) {
            String analyticsLabel = message.r();
            if (analyticsLabel != null && !analyticsLabel.isEmpty())
                builder.x = analyticsLabel;
        }

        return builder;
    }

    /**
     * If the action equals c0_2.s(), only the base is built. Otherwise a button color and a text
     * with a color are both required, and a missing one throws IllegalArgumentException.
     */
    public static v8.a_2 buildActionModel(a0_2 message, c0_2 action) {
        v6.d_2 builder = buildMessageBase(message);
        if (!action.equals(c0_2.s())) {
            String buttonColor = TextUtils.isEmpty(action.r()) ? null : action.r();
            v8.l_2 actionTextModel = null;
            if (action.u()) {
                h0_2 textProto = action.t();
                String actionTextBody = TextUtils.isEmpty(textProto.t()) ? null : textProto.t();
                String actionTextColor = TextUtils.isEmpty(textProto.s()) ? null : textProto.s();

                if (TextUtils.isEmpty(actionTextColor)) {
                    throw new IllegalArgumentException("Text model must have a color");
                }
                actionTextModel = new v8.l_2(actionTextBody, actionTextColor);
            }

            if (TextUtils.isEmpty(buttonColor)) {
                throw new IllegalArgumentException("Button model must have a color");
            }
            // This is reached when u() was false, after the button color check.
            if (actionTextModel == null) {
                throw new IllegalArgumentException("Button model must have text");
            }
            builder.y = new v8.d_2(actionTextModel, buttonColor);
        }
        return builder.d();
    }

    /**
     * Empty strings become null, so the body may be null, but an empty color throws.
     */
    public static v8.l_2 buildTextModel(h0_2 textBody) {
        String hexColor = TextUtils.isEmpty(textBody.s()) ? null : textBody.s();
        String message = TextUtils.isEmpty(textBody.t()) ? null : textBody.t();

        if (TextUtils.isEmpty(hexColor)) {
            throw new IllegalArgumentException("Text model must have a color");
        }

        return new v8.l_2(message, hexColor);
    }


}
