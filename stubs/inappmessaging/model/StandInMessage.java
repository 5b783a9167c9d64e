// Stands in for the common protobuf-lite base of the in-app-messaging SDK's messages (the SDK is not
// served here): a message without a schema, with a registered default instance, compared by identity.
package inappmessaging.model;

import com.google.protobuf.GeneratedMessageLite;

public abstract class StandInMessage extends GeneratedMessageLite {
    @SuppressWarnings("unchecked")
    protected static <T extends StandInMessage> T register(T defaultInstance) {
        registerDefaultInstance((Class) defaultInstance.getClass(), defaultInstance);
        return defaultInstance;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Generated messages also answer parser and schema calls; this stub throws.
        if (method != MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            throw new UnsupportedOperationException(method.name());
        }
        try {
            return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
