// Stand-in for the core application's per-thread method context.
package cz.talberia.colmanapi.thread;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public class MethodExecutionContextTreadLocal {

    private static final ThreadLocal<MethodExecutionContext> CONTEXT = new ThreadLocal<>();

    public static void set(MethodExecutionContext context) {
        CONTEXT.set(context);
    }

    public static MethodExecutionContext get() {
        return CONTEXT.get();
    }
}
