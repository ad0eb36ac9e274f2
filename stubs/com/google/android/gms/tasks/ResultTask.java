// Stand-in for Google sign-in (play-services-auth): a completed task of a sign-in result.
package com.google.android.gms.tasks;

public final class ResultTask {
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    // A failed task throws its exception as is, undeclared
    public Object getResult() {
        if (exception != null) {
            // Play services wraps it in RuntimeExecutionException.
            ResultTask.<RuntimeException>sneakyThrow(exception);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception> void sneakyThrow(Exception e) throws E {
        throw (E) e;
    }
}
