/*
 * Dagger module that builds the app-wide helpers and the three data sources the data layer reads
 * from: remote (Retrofit), cache (SharedPreferences with Gson) and local database (Room). Dagger
 * fills each provider's parameters from other bindings in the same component. The Gson and the two
 * `Service` instances come from NetworkModule, picked by matching `@Named` strings. Every provider
 * here except the remote one is `@Singleton`, so one instance is shared per component, while each
 * request for `RemoteDataSource` builds a new object.
 */
package com.elvotec.frakcio_accesos.di

import android.content.SharedPreferences

import com.elvotec.frakcio_accesos.data.sources.CacheDataSource
import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.data.sources.RemoteDataSource
import com.elvotec.frakcio_accesos.framework.preferences.SharedPreferencesDataSource
import com.elvotec.frakcio_accesos.framework.retrofit.RetrofitDataSource
import com.elvotec.frakcio_accesos.framework.retrofit.Service
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.CatalogsNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.GuestNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.InvitationNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.NotificationNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.QRInvitationNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.RegisterDetailNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.RegisterNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.UserNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.VehicleNetworkMapper
import com.elvotec.frakcio_accesos.framework.room.AppDataBase
import com.elvotec.frakcio_accesos.framework.room.RoomDataSource
import com.elvotec.frakcio_accesos.framework.room.mappers.AdditionalDataStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.ColorStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.ConfigurableFieldStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.DoorStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.GuestStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.HouseStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.IPCameraStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.InvitationStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.NotificationStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.NotificationTypeStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.PersonalDataStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.PhotoStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.ReasonStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.RegisterDetailStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.RegisterStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.RegistrationDataStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.ResidentStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleBrandStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleDataStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleTypeStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VisitDataStorageMapper
import com.elvotec.frakcio_accesos.utils.BitmapUtils
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Instance module: Dagger calls these non-static providers on an AppModule object.
 */
@Module
class AppModule {

    /**
     * One shared BitmapUtils for the whole component.
     */
    @Provides
    @Singleton
    fun provideBitmapUtils() = BitmapUtils()

    /**
     * Every unqualified `CoroutineDispatcher` injection gets the main-thread dispatcher, so
     * changing this moves all such work to another thread pool.
     */
    @Provides
    @Singleton
    fun provideCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Provides
    @Singleton
    fun providePersistenceFileName(): String = "frakcio_app_accesos_db"

    @Provides
    fun provideRetrofitDataSource(
        @Named("services")
        service: Service,
        @Named("files_services")
        filesService: Service,
        userNetworkMapper: UserNetworkMapper,
        catalogsNetworkMapper: CatalogsNetworkMapper,
        invitationNetworkMapper: InvitationNetworkMapper,
        notificationsNetworkMapper: NotificationNetworkMapper,
        registerNetworkMapper: RegisterNetworkMapper,
        registerDetailNetworkMapper: RegisterDetailNetworkMapper,
        guestNetworkMapper: GuestNetworkMapper,
        vehicleNetworkMapper: VehicleNetworkMapper,
        qrInvitationNetworkMapper: QRInvitationNetworkMapper
    ): RemoteDataSource =
        RetrofitDataSource(
            service,
            filesService,
            userNetworkMapper,
            catalogsNetworkMapper,
            invitationNetworkMapper,
            notificationsNetworkMapper,
            registerNetworkMapper,
            registerDetailNetworkMapper,
            guestNetworkMapper,
            vehicleNetworkMapper,
            qrInvitationNetworkMapper
        )

    /**
     * Gson is NetworkModule's instance with the Date and Boolean adapters, so cached objects use
     * the same JSON rules as network payloads. NetworkModule also reads the local-server config
     * through this same singleton cache.
     */
    @Provides
    @Singleton
    fun provideCacheDataSource(
        gson: Gson,
        sharedPreferences: SharedPreferences,
    ): CacheDataSource =
        SharedPreferencesDataSource(gson, sharedPreferences)

    /**
     * Singleton Room-backed source. AppDataBase and every mapper must be bound in the component.
     * Arguments follow RoomDataSource's constructor order by position. Each mapper type is
     * distinct, so a wrong order shows up as a compile error rather than silent miswiring.
     */
    @Provides
    @Singleton
    fun provideDataBaseDataSource(
        appDataBase: AppDataBase,
        colorStorageMapper: ColorStorageMapper,
        houseStorageMapper: HouseStorageMapper,
        reasonStorageMapper: ReasonStorageMapper,
        residentStorageMapper: ResidentStorageMapper,
        vehicleBrandStorageMapper: VehicleBrandStorageMapper,
        vehicleTypeStorageMapper: VehicleTypeStorageMapper,
        configurableFieldStorageMapper: ConfigurableFieldStorageMapper,
        registrationDataStorageMapper: RegistrationDataStorageMapper,
        vehicleDataStorageMapper: VehicleDataStorageMapper,
        personalDataStorageMapper: PersonalDataStorageMapper,
        visitDataStorageMapper: VisitDataStorageMapper,
        additionalDataStorageMapper: AdditionalDataStorageMapper,
        notificationsStorageMapper: NotificationStorageMapper,
        notificationTypeStorageMapper: NotificationTypeStorageMapper,
        ipCameraStorageMapper: IPCameraStorageMapper,
        photoStorageMapper: PhotoStorageMapper,
        registerStorageMapper: RegisterStorageMapper,
        registerDetailStorageMapper: RegisterDetailStorageMapper,
        guestStorageMapper: GuestStorageMapper,
        vehicleStorageMapper: VehicleStorageMapper,
        doorStorageMapper: DoorStorageMapper,
        invitationStorageMapper: InvitationStorageMapper
    ): DataBaseDataSource =
        RoomDataSource(
            appDataBase,
            colorStorageMapper,
            houseStorageMapper,
            reasonStorageMapper,
            residentStorageMapper,
            vehicleBrandStorageMapper,
            vehicleTypeStorageMapper,
            configurableFieldStorageMapper,
            registrationDataStorageMapper,
            vehicleDataStorageMapper,
            personalDataStorageMapper,
            visitDataStorageMapper,
            additionalDataStorageMapper,
            notificationsStorageMapper,
            notificationTypeStorageMapper,
            ipCameraStorageMapper,
            photoStorageMapper,
            registerStorageMapper,
            registerDetailStorageMapper,
            guestStorageMapper,
            vehicleStorageMapper,
            doorStorageMapper,
            invitationStorageMapper
        )

}
