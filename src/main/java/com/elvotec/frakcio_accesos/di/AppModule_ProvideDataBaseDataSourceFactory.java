/*
 * Supplies DataBaseDataSource to the Dagger graph from AppModule.provideDataBaseDataSource. It
 * holds one provider for AppDataBase and one for each of twenty-two storage mappers. The
 * constructor and create only store them; get resolves all twenty-three in a fixed order before
 * calling the module through the static provideDataBaseDataSource, which rejects a null result.
 * The factory keeps no instance, so every get call reaches the module.
 */
package com.elvotec.frakcio_accesos.di;

import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource;
import com.elvotec.frakcio_accesos.framework.room.AppDataBase;
import com.elvotec.frakcio_accesos.framework.room.mappers.AdditionalDataStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.ColorStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.ConfigurableFieldStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.DoorStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.GuestStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.HouseStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.IPCameraStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.InvitationStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.NotificationStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.NotificationTypeStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.PersonalDataStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.PhotoStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.ReasonStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.RegisterDetailStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.RegisterStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.RegistrationDataStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.ResidentStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleBrandStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleDataStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleTypeStorageMapper;
import com.elvotec.frakcio_accesos.framework.room.mappers.VisitDataStorageMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideDataBaseDataSourceFactory implements Factory<DataBaseDataSource> {
  /**
   * The module whose method actually builds the data source; this factory only gathers its
   * arguments.
   */
  private final AppModule module;

  /**
   * Asked on every get; whether each call returns the same database is decided by the binding
   * behind the provider, not here.
   */
  private final Provider<AppDataBase> appDataBaseProvider;

  /**
   * This and the following mapper providers are declared, stored, resolved and passed in the same
   * order as the module method's parameters. Each has a distinct mapper type, so a swapped
   * argument fails to compile rather than passing the wrong mapper.
   */
  private final Provider<ColorStorageMapper> colorStorageMapperProvider;

  private final Provider<HouseStorageMapper> houseStorageMapperProvider;

  private final Provider<ReasonStorageMapper> reasonStorageMapperProvider;

  private final Provider<ResidentStorageMapper> residentStorageMapperProvider;

  private final Provider<VehicleBrandStorageMapper> vehicleBrandStorageMapperProvider;

  private final Provider<VehicleTypeStorageMapper> vehicleTypeStorageMapperProvider;

  private final Provider<ConfigurableFieldStorageMapper> configurableFieldStorageMapperProvider;

  private final Provider<RegistrationDataStorageMapper> registrationDataStorageMapperProvider;

  private final Provider<VehicleDataStorageMapper> vehicleDataStorageMapperProvider;

  private final Provider<PersonalDataStorageMapper> personalDataStorageMapperProvider;

  private final Provider<VisitDataStorageMapper> visitDataStorageMapperProvider;

  private final Provider<AdditionalDataStorageMapper> additionalDataStorageMapperProvider;

  private final Provider<NotificationStorageMapper> notificationsStorageMapperProvider;

  private final Provider<NotificationTypeStorageMapper> notificationTypeStorageMapperProvider;

  private final Provider<IPCameraStorageMapper> ipCameraStorageMapperProvider;

  private final Provider<PhotoStorageMapper> photoStorageMapperProvider;

  private final Provider<RegisterStorageMapper> registerStorageMapperProvider;

  private final Provider<RegisterDetailStorageMapper> registerDetailStorageMapperProvider;

  private final Provider<GuestStorageMapper> guestStorageMapperProvider;

  private final Provider<VehicleStorageMapper> vehicleStorageMapperProvider;

  private final Provider<DoorStorageMapper> doorStorageMapperProvider;

  private final Provider<InvitationStorageMapper> invitationStorageMapperProvider;

  /**
   * Only stores references: no provider is asked for anything here, so building the factory
   * creates no database and no mapper, and cannot fail because a dependency fails.
   */
  public AppModule_ProvideDataBaseDataSourceFactory(AppModule module,
      Provider<AppDataBase> appDataBaseProvider,
      Provider<ColorStorageMapper> colorStorageMapperProvider,
      Provider<HouseStorageMapper> houseStorageMapperProvider,
      Provider<ReasonStorageMapper> reasonStorageMapperProvider,
      Provider<ResidentStorageMapper> residentStorageMapperProvider,
      Provider<VehicleBrandStorageMapper> vehicleBrandStorageMapperProvider,
      Provider<VehicleTypeStorageMapper> vehicleTypeStorageMapperProvider,
      Provider<ConfigurableFieldStorageMapper> configurableFieldStorageMapperProvider,
      Provider<RegistrationDataStorageMapper> registrationDataStorageMapperProvider,
      Provider<VehicleDataStorageMapper> vehicleDataStorageMapperProvider,
      Provider<PersonalDataStorageMapper> personalDataStorageMapperProvider,
      Provider<VisitDataStorageMapper> visitDataStorageMapperProvider,
      Provider<AdditionalDataStorageMapper> additionalDataStorageMapperProvider,
      Provider<NotificationStorageMapper> notificationsStorageMapperProvider,
      Provider<NotificationTypeStorageMapper> notificationTypeStorageMapperProvider,
      Provider<IPCameraStorageMapper> ipCameraStorageMapperProvider,
      Provider<PhotoStorageMapper> photoStorageMapperProvider,
      Provider<RegisterStorageMapper> registerStorageMapperProvider,
      Provider<RegisterDetailStorageMapper> registerDetailStorageMapperProvider,
      Provider<GuestStorageMapper> guestStorageMapperProvider,
      Provider<VehicleStorageMapper> vehicleStorageMapperProvider,
      Provider<DoorStorageMapper> doorStorageMapperProvider,
      Provider<InvitationStorageMapper> invitationStorageMapperProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
    this.colorStorageMapperProvider = colorStorageMapperProvider;
    this.houseStorageMapperProvider = houseStorageMapperProvider;
    this.reasonStorageMapperProvider = reasonStorageMapperProvider;
    this.residentStorageMapperProvider = residentStorageMapperProvider;
    this.vehicleBrandStorageMapperProvider = vehicleBrandStorageMapperProvider;
    this.vehicleTypeStorageMapperProvider = vehicleTypeStorageMapperProvider;
    this.configurableFieldStorageMapperProvider = configurableFieldStorageMapperProvider;
    this.registrationDataStorageMapperProvider = registrationDataStorageMapperProvider;
    this.vehicleDataStorageMapperProvider = vehicleDataStorageMapperProvider;
    this.personalDataStorageMapperProvider = personalDataStorageMapperProvider;
    this.visitDataStorageMapperProvider = visitDataStorageMapperProvider;
    this.additionalDataStorageMapperProvider = additionalDataStorageMapperProvider;
    this.notificationsStorageMapperProvider = notificationsStorageMapperProvider;
    this.notificationTypeStorageMapperProvider = notificationTypeStorageMapperProvider;
    this.ipCameraStorageMapperProvider = ipCameraStorageMapperProvider;
    this.photoStorageMapperProvider = photoStorageMapperProvider;
    this.registerStorageMapperProvider = registerStorageMapperProvider;
    this.registerDetailStorageMapperProvider = registerDetailStorageMapperProvider;
    this.guestStorageMapperProvider = guestStorageMapperProvider;
    this.vehicleStorageMapperProvider = vehicleStorageMapperProvider;
    this.doorStorageMapperProvider = doorStorageMapperProvider;
    this.invitationStorageMapperProvider = invitationStorageMapperProvider;
  }

  /**
   * Calls the providers left to right in argument order, database first, then every mapper, and
   * evaluates all of them before the module method runs. If one throws, the later ones are never
   * asked: for example, a failing guest mapper provider leaves the vehicle, door and invitation
   * providers untouched, and no data source is built.
   */
  @Override
  public DataBaseDataSource get() {
    return provideDataBaseDataSource(module, appDataBaseProvider.get(), colorStorageMapperProvider.get(), houseStorageMapperProvider.get(), reasonStorageMapperProvider.get(), residentStorageMapperProvider.get(), vehicleBrandStorageMapperProvider.get(), vehicleTypeStorageMapperProvider.get(), configurableFieldStorageMapperProvider.get(), registrationDataStorageMapperProvider.get(), vehicleDataStorageMapperProvider.get(), personalDataStorageMapperProvider.get(), visitDataStorageMapperProvider.get(), additionalDataStorageMapperProvider.get(), notificationsStorageMapperProvider.get(), notificationTypeStorageMapperProvider.get(), ipCameraStorageMapperProvider.get(), photoStorageMapperProvider.get(), registerStorageMapperProvider.get(), registerDetailStorageMapperProvider.get(), guestStorageMapperProvider.get(), vehicleStorageMapperProvider.get(), doorStorageMapperProvider.get(), invitationStorageMapperProvider.get());
  }

  /**
   * A static alternative to the constructor, taking the same twenty-four arguments in the same
   * order; like the constructor, it resolves nothing.
   */
  public static AppModule_ProvideDataBaseDataSourceFactory create(AppModule module,
      Provider<AppDataBase> appDataBaseProvider,
      Provider<ColorStorageMapper> colorStorageMapperProvider,
      Provider<HouseStorageMapper> houseStorageMapperProvider,
      Provider<ReasonStorageMapper> reasonStorageMapperProvider,
      Provider<ResidentStorageMapper> residentStorageMapperProvider,
      Provider<VehicleBrandStorageMapper> vehicleBrandStorageMapperProvider,
      Provider<VehicleTypeStorageMapper> vehicleTypeStorageMapperProvider,
      Provider<ConfigurableFieldStorageMapper> configurableFieldStorageMapperProvider,
      Provider<RegistrationDataStorageMapper> registrationDataStorageMapperProvider,
      Provider<VehicleDataStorageMapper> vehicleDataStorageMapperProvider,
      Provider<PersonalDataStorageMapper> personalDataStorageMapperProvider,
      Provider<VisitDataStorageMapper> visitDataStorageMapperProvider,
      Provider<AdditionalDataStorageMapper> additionalDataStorageMapperProvider,
      Provider<NotificationStorageMapper> notificationsStorageMapperProvider,
      Provider<NotificationTypeStorageMapper> notificationTypeStorageMapperProvider,
      Provider<IPCameraStorageMapper> ipCameraStorageMapperProvider,
      Provider<PhotoStorageMapper> photoStorageMapperProvider,
      Provider<RegisterStorageMapper> registerStorageMapperProvider,
      Provider<RegisterDetailStorageMapper> registerDetailStorageMapperProvider,
      Provider<GuestStorageMapper> guestStorageMapperProvider,
      Provider<VehicleStorageMapper> vehicleStorageMapperProvider,
      Provider<DoorStorageMapper> doorStorageMapperProvider,
      Provider<InvitationStorageMapper> invitationStorageMapperProvider) {
    return new AppModule_ProvideDataBaseDataSourceFactory(module, appDataBaseProvider, colorStorageMapperProvider, houseStorageMapperProvider, reasonStorageMapperProvider, residentStorageMapperProvider, vehicleBrandStorageMapperProvider, vehicleTypeStorageMapperProvider, configurableFieldStorageMapperProvider, registrationDataStorageMapperProvider, vehicleDataStorageMapperProvider, personalDataStorageMapperProvider, visitDataStorageMapperProvider, additionalDataStorageMapperProvider, notificationsStorageMapperProvider, notificationTypeStorageMapperProvider, ipCameraStorageMapperProvider, photoStorageMapperProvider, registerStorageMapperProvider, registerDetailStorageMapperProvider, guestStorageMapperProvider, vehicleStorageMapperProvider, doorStorageMapperProvider, invitationStorageMapperProvider);
  }

  /**
   * Usable with already-resolved values, bypassing the providers, so a component that has the
   * dependencies in hand can build the data source directly.
   */
  public static DataBaseDataSource provideDataBaseDataSource(AppModule instance,
      AppDataBase appDataBase, ColorStorageMapper colorStorageMapper,
      HouseStorageMapper houseStorageMapper, ReasonStorageMapper reasonStorageMapper,
      ResidentStorageMapper residentStorageMapper,
      VehicleBrandStorageMapper vehicleBrandStorageMapper,
      VehicleTypeStorageMapper vehicleTypeStorageMapper,
      ConfigurableFieldStorageMapper configurableFieldStorageMapper,
      RegistrationDataStorageMapper registrationDataStorageMapper,
      VehicleDataStorageMapper vehicleDataStorageMapper,
      PersonalDataStorageMapper personalDataStorageMapper,
      VisitDataStorageMapper visitDataStorageMapper,
      AdditionalDataStorageMapper additionalDataStorageMapper,
      NotificationStorageMapper notificationsStorageMapper,
      NotificationTypeStorageMapper notificationTypeStorageMapper,
      IPCameraStorageMapper ipCameraStorageMapper, PhotoStorageMapper photoStorageMapper,
      RegisterStorageMapper registerStorageMapper,
      RegisterDetailStorageMapper registerDetailStorageMapper,
      GuestStorageMapper guestStorageMapper, VehicleStorageMapper vehicleStorageMapper,
      DoorStorageMapper doorStorageMapper, InvitationStorageMapper invitationStorageMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get and
    // every direct caller receive either a non-null data source or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideDataBaseDataSource(appDataBase, colorStorageMapper, houseStorageMapper, reasonStorageMapper, residentStorageMapper, vehicleBrandStorageMapper, vehicleTypeStorageMapper, configurableFieldStorageMapper, registrationDataStorageMapper, vehicleDataStorageMapper, personalDataStorageMapper, visitDataStorageMapper, additionalDataStorageMapper, notificationsStorageMapper, notificationTypeStorageMapper, ipCameraStorageMapper, photoStorageMapper, registerStorageMapper, registerDetailStorageMapper, guestStorageMapper, vehicleStorageMapper, doorStorageMapper, invitationStorageMapper));
  }
}
