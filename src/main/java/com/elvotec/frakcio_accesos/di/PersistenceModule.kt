/*
 * Supplies the app's storage objects to Dagger: an encrypted SharedPreferences and a Room
 * database, each scoped as a singleton. Every DAO provider takes the AppDataBase binding, so the
 * database is built once and all DAOs come from that one instance. Both builders take an
 * unqualified String parameter that Dagger resolves from the graph.
 */
package com.elvotec.frakcio_accesos.di

import android.content.Context
import android.content.SharedPreferences

import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.elvotec.frakcio_accesos.framework.room.AppDataBase
import com.elvotec.frakcio_accesos.framework.room.daos.ColorDao
import com.elvotec.frakcio_accesos.framework.room.daos.HouseDao
import com.elvotec.frakcio_accesos.framework.room.daos.ReasonDao
import com.elvotec.frakcio_accesos.framework.room.daos.RegistrationDao
import com.elvotec.frakcio_accesos.framework.room.daos.ResidentDao
import com.elvotec.frakcio_accesos.framework.room.daos.VehicleBrandDao
import com.elvotec.frakcio_accesos.framework.room.daos.VehicleTypeDao

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class PersistenceModule {

    /**
     * Keys are encrypted with AES256-SIV, which is deterministic so the same key always finds its
     * entry, and values with AES256-GCM. The master key is created in the Android Keystore on the
     * first call and reused after that.
     */
    @Singleton
    @Provides
    fun provideSharedPreferences( fileName: String,
                                  @ApplicationContext applicationContext: Context
    ): SharedPreferences =
        EncryptedSharedPreferences.create(
            fileName,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    /**
     * When the schema version changes and no migration is registered, Room drops and recreates the
     * tables, and all stored rows are lost.
     */
    @Singleton
    @Provides
    fun provideDatabase(
        @ApplicationContext context: Context,
        name: String
    ): AppDataBase =
        Room.databaseBuilder(context, AppDataBase::class.java, name)
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Singleton scope here only caches the DAO reference; the database behind it is already
     * shared.
     */
    @Singleton
    @Provides
    fun provideColorDao(dataBase: AppDataBase): ColorDao = dataBase.colorDao()

    @Singleton
    @Provides
    fun provideHouseDao(dataBase: AppDataBase): HouseDao = dataBase.houseDao()

    @Singleton
    @Provides
    fun provideReasonDao(dataBase: AppDataBase): ReasonDao = dataBase.reasonDao()

    @Singleton
    @Provides
    fun provideResidentDao(dataBase: AppDataBase): ResidentDao = dataBase.residentDao()

    @Singleton
    @Provides
    fun provideVehicleBrandDao(dataBase: AppDataBase): VehicleBrandDao = dataBase.vehicleBrandDao()

    @Singleton
    @Provides
    fun provideVehicleTypeDao(dataBase: AppDataBase): VehicleTypeDao = dataBase.vehicleTypeDao()

    @Singleton
    @Provides
    fun provideRegistrationDao(dataBase: AppDataBase): RegistrationDao = dataBase.registrationDao()
}
