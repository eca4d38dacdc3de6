/*
 * Builds a RemoteDataSource from two Service instances and nine network mappers. It pulls each one
 * from its Provider and hands them all to AppModule.provideRetrofitDataSource. The constructor and
 * the static create method only store the module and providers, and no dependency is resolved
 * until get() runs. Each get() call resolves every provider again and calls the module method
 * anew, because this class keeps no cached result. The constructor, create, get and the static
 * helper all use the same argument order, and that shared order is what routes each dependency to
 * the right module parameter.
 */
package com.elvotec.frakcio_accesos.di;

import com.elvotec.frakcio_accesos.data.sources.RemoteDataSource;
import com.elvotec.frakcio_accesos.framework.retrofit.Service;
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.CatalogsNetworkMapper;
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.GuestNetworkMapper;
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.InvitationNetworkMapper;
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.NotificationNetworkMapper;
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.QRInvitationNetworkMapper;
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.RegisterDetailNetworkMapper;
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.RegisterNetworkMapper;
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.UserNetworkMapper;
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.VehicleNetworkMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideRetrofitDataSourceFactory implements Factory<RemoteDataSource> {
  /**
   * Module whose provideRetrofitDataSource method does the actual construction; it is stored as
   * given and used on every get().
   */
  private final AppModule module;

  /**
   * serviceProvider and filesServiceProvider share the type Provider<Service>, so the compiler
   * cannot catch a swap between them; only their position keeps the general service apart from the
   * files service.
   */
  private final Provider<Service> serviceProvider;

  private final Provider<Service> filesServiceProvider;

  /**
   * The nine mapper providers that follow each feed one mapper parameter of the module method, in
   * the order declared here.
   */
  private final Provider<UserNetworkMapper> userNetworkMapperProvider;

  private final Provider<CatalogsNetworkMapper> catalogsNetworkMapperProvider;

  private final Provider<InvitationNetworkMapper> invitationNetworkMapperProvider;

  private final Provider<NotificationNetworkMapper> notificationsNetworkMapperProvider;

  private final Provider<RegisterNetworkMapper> registerNetworkMapperProvider;

  private final Provider<RegisterDetailNetworkMapper> registerDetailNetworkMapperProvider;

  private final Provider<GuestNetworkMapper> guestNetworkMapperProvider;

  private final Provider<VehicleNetworkMapper> vehicleNetworkMapperProvider;

  private final Provider<QRInvitationNetworkMapper> qrInvitationNetworkMapperProvider;

  /**
   * Stores the references only; keep the parameter order in step with create and the module
   * method, since two parameters share a type.
   */
  public AppModule_ProvideRetrofitDataSourceFactory(AppModule module,
      Provider<Service> serviceProvider, Provider<Service> filesServiceProvider,
      Provider<UserNetworkMapper> userNetworkMapperProvider,
      Provider<CatalogsNetworkMapper> catalogsNetworkMapperProvider,
      Provider<InvitationNetworkMapper> invitationNetworkMapperProvider,
      Provider<NotificationNetworkMapper> notificationsNetworkMapperProvider,
      Provider<RegisterNetworkMapper> registerNetworkMapperProvider,
      Provider<RegisterDetailNetworkMapper> registerDetailNetworkMapperProvider,
      Provider<GuestNetworkMapper> guestNetworkMapperProvider,
      Provider<VehicleNetworkMapper> vehicleNetworkMapperProvider,
      Provider<QRInvitationNetworkMapper> qrInvitationNetworkMapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.filesServiceProvider = filesServiceProvider;
    this.userNetworkMapperProvider = userNetworkMapperProvider;
    this.catalogsNetworkMapperProvider = catalogsNetworkMapperProvider;
    this.invitationNetworkMapperProvider = invitationNetworkMapperProvider;
    this.notificationsNetworkMapperProvider = notificationsNetworkMapperProvider;
    this.registerNetworkMapperProvider = registerNetworkMapperProvider;
    this.registerDetailNetworkMapperProvider = registerDetailNetworkMapperProvider;
    this.guestNetworkMapperProvider = guestNetworkMapperProvider;
    this.vehicleNetworkMapperProvider = vehicleNetworkMapperProvider;
    this.qrInvitationNetworkMapperProvider = qrInvitationNetworkMapperProvider;
  }

  @Override
  public RemoteDataSource get() {
    // Java evaluates these arguments left to right, so the two service providers are resolved
    // before the mappers; if any provider throws, the later ones are never called and the module
    // method is not reached.
    return provideRetrofitDataSource(module, serviceProvider.get(), filesServiceProvider.get(), userNetworkMapperProvider.get(), catalogsNetworkMapperProvider.get(), invitationNetworkMapperProvider.get(), notificationsNetworkMapperProvider.get(), registerNetworkMapperProvider.get(), registerDetailNetworkMapperProvider.get(), guestNetworkMapperProvider.get(), vehicleNetworkMapperProvider.get(), qrInvitationNetworkMapperProvider.get());
  }

  /**
   * Static entry point for wiring this factory; it forwards to the constructor with the same
   * argument order.
   */
  public static AppModule_ProvideRetrofitDataSourceFactory create(AppModule module,
      Provider<Service> serviceProvider, Provider<Service> filesServiceProvider,
      Provider<UserNetworkMapper> userNetworkMapperProvider,
      Provider<CatalogsNetworkMapper> catalogsNetworkMapperProvider,
      Provider<InvitationNetworkMapper> invitationNetworkMapperProvider,
      Provider<NotificationNetworkMapper> notificationsNetworkMapperProvider,
      Provider<RegisterNetworkMapper> registerNetworkMapperProvider,
      Provider<RegisterDetailNetworkMapper> registerDetailNetworkMapperProvider,
      Provider<GuestNetworkMapper> guestNetworkMapperProvider,
      Provider<VehicleNetworkMapper> vehicleNetworkMapperProvider,
      Provider<QRInvitationNetworkMapper> qrInvitationNetworkMapperProvider) {
    return new AppModule_ProvideRetrofitDataSourceFactory(module, serviceProvider, filesServiceProvider, userNetworkMapperProvider, catalogsNetworkMapperProvider, invitationNetworkMapperProvider, notificationsNetworkMapperProvider, registerNetworkMapperProvider, registerDetailNetworkMapperProvider, guestNetworkMapperProvider, vehicleNetworkMapperProvider, qrInvitationNetworkMapperProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the data source without Provider
   * wrappers.
   */
  public static RemoteDataSource provideRetrofitDataSource(AppModule instance, Service service,
      Service filesService, UserNetworkMapper userNetworkMapper,
      CatalogsNetworkMapper catalogsNetworkMapper, InvitationNetworkMapper invitationNetworkMapper,
      NotificationNetworkMapper notificationsNetworkMapper,
      RegisterNetworkMapper registerNetworkMapper,
      RegisterDetailNetworkMapper registerDetailNetworkMapper,
      GuestNetworkMapper guestNetworkMapper, VehicleNetworkMapper vehicleNetworkMapper,
      QRInvitationNetworkMapper qrInvitationNetworkMapper) {
    // If the module returns null, Preconditions throws NullPointerException here rather than
    // passing null on to whatever asked for a RemoteDataSource.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitDataSource(service, filesService, userNetworkMapper, catalogsNetworkMapper, invitationNetworkMapper, notificationsNetworkMapper, registerNetworkMapper, registerDetailNetworkMapper, guestNetworkMapper, vehicleNetworkMapper, qrInvitationNetworkMapper));
  }
}
