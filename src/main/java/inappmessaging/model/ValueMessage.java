package inappmessaging.model;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ValueMessage extends GeneratedMessageLite{
    private static final ValueMessage DEFAULT_INSTANCE;
    public static final int VALUE_FIELD_NUMBER = 1;
    private static volatile  Parser PARSER;
    private int value_;
    
    static {
        DEFAULT_INSTANCE = new ValueMessage();
        registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }
    
    @Override
    public final Object dynamicMethod(MethodToInvoke dynamicMethodArg, Object arg0, Object arg1) {
        switch (dynamicMethodArg.ordinal()) {
            case 0:
            return (byte) 1;
            case 1:
            return null;
            case 2:
            return newMessageInfo( DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[] {"value_"});
            case 3:
            return new ValueMessage();
            case 4:
            return new MessageFactory(1, 0);
            case 5:
            return DEFAULT_INSTANCE;
            case 6:
            Parser parser = PARSER;
            if (parser == null) {
                synchronized(ValueMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser( DEFAULT_INSTANCE);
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
