/*
 * Creates protobuf lite builders seeded with a message default instance chosen by an integer code.
 * Every constructor funnels into the single-int constructor, which picks the instance. The other
 * overloads only remap their first argument, and their second argument serves only to select the
 * overload.
 */
package inappmessaging.model;

import inappmessaging.model.a0_2;
import inappmessaging.model.b0_2;
import inappmessaging.model.c0_2;
import inappmessaging.model.d0_2;
import inappmessaging.model.e0_2;
import inappmessaging.model.e_2;
import inappmessaging.model.f0_2;
import inappmessaging.model.g0_2;
import inappmessaging.model.g_2;
import inappmessaging.model.h0_2;
import inappmessaging.model.k_2;
import inappmessaging.model.l_2;
import inappmessaging.model.q_2;
import inappmessaging.model.r;

public final class MessageFactory extends com.google.protobuf.GeneratedMessageLite.Builder {
    public MessageFactory(int i, Object aObj) {
        // Code 5 stays 5, and any other value becomes 4.
        this(i != 5 ? 4 : 5);
    }

    public MessageFactory(int i, int i6) {
        // Codes 1, 2 and 3 pass through, and anything else becomes 0, which falls to the default
        // branch.
        this(i != 1 ? i != 2 ? i != 3 ? 0 : 3 : 2 : 1);
    }

    public MessageFactory(int i) {
        super(switch (i) {
            case 1 -> ValueMessage.getDefaultInstance();
            case 2 -> k_2.q();
            case 3 -> l_2.q();
            case 4 -> q_2.q();
            case 5 -> r.q();
            case 6 -> a0_2.q();
            case 7 -> b0_2.q();
            case 8 -> c0_2.q();
            case 9 -> d0_2.q();
            case 10 -> e0_2.q();
            case 11 -> f0_2.q();
            case 12 -> g0_2.q();
            case 13 -> h0_2.q();
            case 14 -> e9.a_2.q();
            case 15 -> e9.c_2.q();
            case 16 -> e9.d_2.q();
            default -> g_2.q();
        });
    }

    public MessageFactory(int i, e_2 anon) {
        // Only 15 and 16 keep their code, so 3, for example, becomes 14.
        this(i != 15 ? i != 16 ? 14 : 16 : 15);
    }

    public MessageFactory(int i, kotlin.jvm.internal.DefaultConstructorMarker anon) {
        // Codes 7 through 13 pass through, and all others, including 6, map to 6.
        this(switch (i) {
            case 7 -> 7;
            case 8 -> 8;
            case 9 -> 9;
            case 10 -> 10;
            case 11 -> 11;
            case 12 -> 12;
            case 13 -> 13;
            default -> 6;
        });
    }
}
