/*
 * Sets the userRepository and userLocalRepository fields of a MyPushService from two providers.
 * injectMembers fetches one value from each provider and passes it to the matching static setter,
 * repository first and local data source second. The setters write the fields directly, so both
 * fields must be reachable from this package.
 */
package com.lannezo.appetito.util;

import com.lannezo.appetito.data.source.user.UserRepository;
import com.lannezo.appetito.data.source.user.local.UserLocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPushService_MembersInjector implements MembersInjector<MyPushService> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserLocalDataSource> userLocalRepositoryProvider;

  /**
   * Both providers are stored as given, and nothing is fetched until injectMembers runs.
   */
  public MyPushService_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserLocalDataSource> userLocalRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
  }

  public static MembersInjector<MyPushService> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLocalDataSource> userLocalRepositoryProvider) {
    return new MyPushService_MembersInjector(userRepositoryProvider, userLocalRepositoryProvider);
  }

  @Override
  public void injectMembers(MyPushService instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserLocalRepository(instance, userLocalRepositoryProvider.get());
  }

  public static void injectUserRepository(MyPushService instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserLocalRepository(MyPushService instance,
      UserLocalDataSource userLocalRepository) {
    instance.userLocalRepository = userLocalRepository;
  }
}
