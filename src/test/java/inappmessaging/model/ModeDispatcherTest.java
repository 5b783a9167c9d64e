/*
 * Drives ModeDispatcher, whose constructor int picks the behaviour each instance shows: identity,
 * port, names, buffer reads, a thread pool, registrar wrapping. It also checks the static builders
 * that turn action and text messages into view models and reject missing colours or text.
 */
package inappmessaging.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import io.grpc.internal.ReadableBuffer;
import io.grpc.internal.ReadableBuffers;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class ModeDispatcherTest {
    @Test
    public void interfaceMethodsDoWhatTheySay() throws Exception {
        Object any = new Object();
        // Role 19 returns its argument as the very same object.
        assertSame(any, new ModeDispatcher(19).c(any));
        assertEquals(443, new ModeDispatcher().getDefaultPort());
        assertEquals("IdentityFunction", new ModeDispatcher(19).toString());
        assertEquals("service config is unused", new ModeDispatcher(9).toString());
        assertEquals("grpc-default-executor", new ModeDispatcher(15).toString());

        // The buffer's read position is shared by the next three calls, so each call starts where
        // the last one stopped.
        ReadableBuffer buffer = ReadableBuffers.wrap(new byte[] {(byte) 200, 1, 2, 3, 4, 5});
        // Reads one byte as unsigned: 200 comes back as 200, not -56.
        assertEquals(200, new ModeDispatcher(12).b(buffer, 1, null, 0));
        byte[] into = new byte[4];
        // Copies the next two bytes, 1 and 2, into slots 1 and 2 of the array. The returned 3
        // equals the offset 1 plus the length 2.
        assertEquals(3, new ModeDispatcher(13).b(buffer, 2, into, 1));
        assertArrayEquals(new byte[] {0, 1, 2, 0}, into);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes the remaining three bytes, 3, 4 and 5, to the stream.
        assertEquals(0, new ModeDispatcher(14).b(buffer, 3, out, 0));
        assertArrayEquals(new byte[] {3, 4, 5}, out.toByteArray());
    }

    @Test
    public void executorIsMadeWithNamedDaemonThreadsAndShutDown() throws Exception {
        ModeDispatcher resource = new ModeDispatcher(15);
        ExecutorService executor = (ExecutorService) resource.create();
        // Runs a task on the pool to capture its worker thread. The five-second limit keeps a
        // stuck pool from hanging the test.
        Thread worker = executor.submit(Thread::currentThread).get(5, TimeUnit.SECONDS);
        // The first thread takes the pool name with suffix 0.
        assertEquals("grpc-default-executor-0", worker.getName());
        assertTrue(worker.isDaemon());
        resource.close(executor);
        assertTrue(executor.isShutdown());
    }

    @Test
    public void registrarComponentsAreCreatedInsideATraceSectionNamedAfterThem() {
        Component<String> named = Component.builder(String.class).name("greeting")
                .factory(c -> "hello in " + ShadowTrace.getCurrentSections().peek()).build();
        Component<Integer> unnamed = Component.of(7, Integer.class);
        ComponentRegistrar registrar = () -> Arrays.asList(named, unnamed);
        List<Component<?>> out = new ModeDispatcher(11).processRegistrar(registrar);
        // The named component's factory is replaced by a traced wrapper.
        assertTrue(out.get(0).getFactory() instanceof c9.TracedComponentFactory);
        assertEquals("hello in greeting", out.get(0).getFactory().create(null));
        // A component without a name is passed through as the same object.
        assertSame(unnamed, out.get(1));
    }

    @Test
    public void buildsActionAndTextModels() {
        v8.a_2 action = ModeDispatcher.buildActionModel(new a0_2("promo"), new c0_2("#ff0000", new h0_2("Buy", "#000000")));
        assertEquals("promo", action.label);
        assertEquals("#ff0000", action.button.color);
        assertEquals("Buy", action.button.text.text);
        assertEquals("#000000", action.button.text.hexColor);
        // Default action and button messages give a model with no button.
        assertEquals(null, ModeDispatcher.buildActionModel(a0_2.q(), c0_2.s()).button);
        v8.l_2 text = ModeDispatcher.buildTextModel(new h0_2("", "#123456"));
        // An empty text string becomes a null text.
        assertEquals(null, text.text);
        assertEquals("#123456", text.hexColor);
    }

    @Test
    public void missingColourOrTextIsRefused() {
        assertMessage("Text model must have a color", () -> ModeDispatcher.buildTextModel(new h0_2("Hi", "")));
        assertMessage("Text model must have a color",
                () -> ModeDispatcher.buildActionModel(a0_2.q(), new c0_2("#fff", new h0_2("Hi", null))));
        assertMessage("Button model must have a color",
                () -> ModeDispatcher.buildActionModel(a0_2.q(), new c0_2("", new h0_2("Hi", "#000"))));
        assertMessage("Button model must have text", () -> ModeDispatcher.buildActionModel(a0_2.q(), new c0_2("#fff", null)));
    }

    /**
     * Runs the call, expects IllegalArgumentException, and compares its message exactly.
     */
    private static void assertMessage(String message, org.junit.function.ThrowingRunnable call) {
        assertEquals(message, assertThrows(IllegalArgumentException.class, call).getMessage());
    }
}
