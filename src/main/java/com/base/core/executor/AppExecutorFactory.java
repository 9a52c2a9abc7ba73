/*
 * Dagger factory whose get, getInstance and newInstance each construct a new
 * ThreadPoolTaskExecutor; only the factory itself is shared through INSTANCE.
 */
package com.base.core.executor;

import dagger.internal.Factory;

public final class AppExecutorFactory implements Factory<ThreadPoolTaskExecutor> {

  @Override
  public ThreadPoolTaskExecutor get() {

    return getInstance();
  }

  public ThreadPoolTaskExecutor getInstance() {

    return newInstance();
  }

  /**
   * Each call builds a separate thread pool.
   */
  public static ThreadPoolTaskExecutor newInstance() {

    return new ThreadPoolTaskExecutor();
  }

  private static final AppExecutorFactory INSTANCE = new AppExecutorFactory();

  public static AppExecutorFactory getSingleton() {

    return INSTANCE;
  }
}
