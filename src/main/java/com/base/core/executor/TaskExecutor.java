/*
 * Executor subtype with no added methods, naming the app's task runner type.
 */
package com.base.core.executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
