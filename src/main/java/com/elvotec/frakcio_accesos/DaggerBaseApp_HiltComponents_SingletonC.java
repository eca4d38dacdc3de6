/*
 * Builds the app's object graph as a tree of nested components. The singleton component is the
 * root, an activity-retained component sits below it, and activity components sit below that;
 * fragment, view, view-model and service components hang off those. Each component stores
 * references to its ancestors and a SwitchingProvider whose get() switches on an integer id to
 * call one provider method or constructor, pulling dependencies from its own or an ancestor's
 * providers. Providers wrapped in DoubleCheck build their object once per component instance and
 * reuse it; unwrapped providers and plain helper methods build a new object on every call. The
 * root must come first through builder(), and each child component is reached only through a
 * builder method of its parent.
 */
package com.elvotec.frakcio_accesos;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository;
import com.elvotec.frakcio_accesos.data.repositories.DoorsRepository;
import com.elvotec.frakcio_accesos.data.repositories.GuestsRepository;
import com.elvotec.frakcio_accesos.data.repositories.InvitationRepository;
import com.elvotec.frakcio_accesos.data.repositories.NotificationsRepository;
import com.elvotec.frakcio_accesos.data.repositories.PhotosRepository;
import com.elvotec.frakcio_accesos.data.repositories.RegisterDetailRepository;
import com.elvotec.frakcio_accesos.data.repositories.RegisterRepository;
import com.elvotec.frakcio_accesos.data.repositories.RegistrationRepository;
import com.elvotec.frakcio_accesos.data.repositories.UserRepository;
import com.elvotec.frakcio_accesos.data.repositories.VehiclesRepository;
import com.elvotec.frakcio_accesos.data.sources.CacheDataSource;
import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource;
import com.elvotec.frakcio_accesos.data.sources.RemoteDataSource;
import com.elvotec.frakcio_accesos.di.AppModule;
import com.elvotec.frakcio_accesos.di.AppModule_ProvideBitmapUtilsFactory;
import com.elvotec.frakcio_accesos.di.AppModule_ProvideCacheDataSourceFactory;
import com.elvotec.frakcio_accesos.di.AppModule_ProvideCoroutineDispatcherFactory;
import com.elvotec.frakcio_accesos.di.AppModule_ProvideDataBaseDataSourceFactory;
import com.elvotec.frakcio_accesos.di.AppModule_ProvidePersistenceFileNameFactory;
import com.elvotec.frakcio_accesos.di.AppModule_ProvideRetrofitDataSourceFactory;
import com.elvotec.frakcio_accesos.di.NetworkModule;
import com.elvotec.frakcio_accesos.di.NetworkModule_ProvideBasicAuthInterceptorFactory;
import com.elvotec.frakcio_accesos.di.NetworkModule_ProvideBooleanTypeAdapterFactory;
import com.elvotec.frakcio_accesos.di.NetworkModule_ProvideDateTypeAdapterFactory;
import com.elvotec.frakcio_accesos.di.NetworkModule_ProvideFilesRetrofitBuilderFactory;
import com.elvotec.frakcio_accesos.di.NetworkModule_ProvideFilesServiceFactory;
import com.elvotec.frakcio_accesos.di.NetworkModule_ProvideGsonConverterFactoryFactory;
import com.elvotec.frakcio_accesos.di.NetworkModule_ProvideGsonFactory;
import com.elvotec.frakcio_accesos.di.NetworkModule_ProvideHTTPLoggingInterceptorFactory;
import com.elvotec.frakcio_accesos.di.NetworkModule_ProvideLocalServeCredentialsFactory;
import com.elvotec.frakcio_accesos.di.NetworkModule_ProvideOkHttpClientFactory;
import com.elvotec.frakcio_accesos.di.NetworkModule_ProvideOkHttpFilesClientFactory;
import com.elvotec.frakcio_accesos.di.NetworkModule_ProvideRetrofitBuilderFactory;
import com.elvotec.frakcio_accesos.di.NetworkModule_ProvideServiceFactory;
import com.elvotec.frakcio_accesos.di.PersistenceModule;
import com.elvotec.frakcio_accesos.di.PersistenceModule_ProvideDatabaseFactory;
import com.elvotec.frakcio_accesos.di.PersistenceModule_ProvideSharedPreferencesFactory;
import com.elvotec.frakcio_accesos.di.PreviewScannerModule;
import com.elvotec.frakcio_accesos.di.PreviewScannerModule_ProvideBarcodeAnalyzerFactory;
import com.elvotec.frakcio_accesos.di.PreviewScannerModule_ProvideCameraExecutorFactory;
import com.elvotec.frakcio_accesos.di.PreviewScannerModule_ProvideCameraProviderFutureFactory;
import com.elvotec.frakcio_accesos.di.PreviewScannerModule_ProvideCameraSelectorFactory;
import com.elvotec.frakcio_accesos.di.PreviewScannerModule_ProvideImageAnalysisFactory;
import com.elvotec.frakcio_accesos.di.PreviewScannerModule_ProvideImageCaptureFactory;
import com.elvotec.frakcio_accesos.di.PreviewScannerModule_ProvideMainExecutorFactory;
import com.elvotec.frakcio_accesos.di.PreviewScannerModule_ProvidePreviewFactory;
import com.elvotec.frakcio_accesos.framework.retrofit.Service;
import com.elvotec.frakcio_accesos.framework.retrofit.adapters.BooleanTypeAdapter;
import com.elvotec.frakcio_accesos.framework.retrofit.adapters.DateTypeAdapter;
import com.elvotec.frakcio_accesos.framework.retrofit.interceptors.BasicAuthInterceptor;
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.CatalogsNetworkMapper;
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.GuestNetworkMapper;
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.InvitationNetworkMapper;
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.NotificationNetworkMapper;
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.QRInvitationNetworkMapper;
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.RegisterDetailNetworkMapper;
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.RegisterNetworkMapper;
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.UserNetworkMapper;
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.VehicleNetworkMapper;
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
import com.elvotec.frakcio_accesos.ui.catalogs.CatalogsFragment;
import com.elvotec.frakcio_accesos.ui.catalogs.CatalogsViewModel;
import com.elvotec.frakcio_accesos.ui.catalogs.CatalogsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.catalogs.LocalCatalogsFragment;
import com.elvotec.frakcio_accesos.ui.catalogs.LocalCatalogsViewModel;
import com.elvotec.frakcio_accesos.ui.catalogs.LocalCatalogsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.doors.DoorManagementFragment;
import com.elvotec.frakcio_accesos.ui.doors.DoorManagementViewModel;
import com.elvotec.frakcio_accesos.ui.doors.DoorManagementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.invitations.InvitationsFragment;
import com.elvotec.frakcio_accesos.ui.invitations.InvitationsViewModel;
import com.elvotec.frakcio_accesos.ui.invitations.InvitationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.login.LoginFragment;
import com.elvotec.frakcio_accesos.ui.login.LoginViewModel;
import com.elvotec.frakcio_accesos.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.menu.MenuActivity;
import com.elvotec.frakcio_accesos.ui.menu.MenuViewModel;
import com.elvotec.frakcio_accesos.ui.menu.MenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.notifications.NotificationsFragment;
import com.elvotec.frakcio_accesos.ui.notifications.NotificationsViewModel;
import com.elvotec.frakcio_accesos.ui.notifications.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsFragment;
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsViewModel;
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.photos.ImageSelectorBottomSheetFragment;
import com.elvotec.frakcio_accesos.ui.photos.camera.CameraFragment;
import com.elvotec.frakcio_accesos.ui.photos.camera.CameraFragment_MembersInjector;
import com.elvotec.frakcio_accesos.ui.photos.camera.CameraViewModel;
import com.elvotec.frakcio_accesos.ui.photos.camera.CameraViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.photos.ip_camera.IPCameraFragment;
import com.elvotec.frakcio_accesos.ui.photos.ip_camera.IPCameraViewModel;
import com.elvotec.frakcio_accesos.ui.photos.ip_camera.IPCameraViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.photos.preview.PreviewFragment;
import com.elvotec.frakcio_accesos.ui.photos.preview.PreviewViewModel;
import com.elvotec.frakcio_accesos.ui.photos.preview.PreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.photos.viewer.ViewerFragment;
import com.elvotec.frakcio_accesos.ui.photos.viewer.ViewerViewModel;
import com.elvotec.frakcio_accesos.ui.photos.viewer.ViewerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.registers.RegisterFragment;
import com.elvotec.frakcio_accesos.ui.registers.RegisterViewModel;
import com.elvotec.frakcio_accesos.ui.registers.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.registers.detail.RegisterDetailFragment;
import com.elvotec.frakcio_accesos.ui.registers.detail.RegisterDetailViewModel;
import com.elvotec.frakcio_accesos.ui.registers.detail.RegisterDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.registration.NewRegistrationFragment;
import com.elvotec.frakcio_accesos.ui.registration.NewRegistrationViewModel;
import com.elvotec.frakcio_accesos.ui.registration.NewRegistrationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.registration.additional.AdditionalDataFragment;
import com.elvotec.frakcio_accesos.ui.registration.additional.AdditionalDataViewModel;
import com.elvotec.frakcio_accesos.ui.registration.additional.AdditionalDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.registration.personal.PersonalFragment;
import com.elvotec.frakcio_accesos.ui.registration.personal.PersonalViewModel;
import com.elvotec.frakcio_accesos.ui.registration.personal.PersonalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.registration.successful.SuccessfulFragment;
import com.elvotec.frakcio_accesos.ui.registration.successful.SuccessfulViewModel;
import com.elvotec.frakcio_accesos.ui.registration.successful.SuccessfulViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataFragment;
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataViewModel;
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.registration.visit.VisitDataFragment;
import com.elvotec.frakcio_accesos.ui.registration.visit.VisitDataViewModel;
import com.elvotec.frakcio_accesos.ui.registration.visit.VisitDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.residents.ResidentsFragment;
import com.elvotec.frakcio_accesos.ui.residents.ResidentsViewModel;
import com.elvotec.frakcio_accesos.ui.residents.ResidentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.scanner.QRScannerFragment;
import com.elvotec.frakcio_accesos.ui.scanner.QRScannerViewModel;
import com.elvotec.frakcio_accesos.ui.scanner.QRScannerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.scanner.invitation.InvitationInfoFragment;
import com.elvotec.frakcio_accesos.ui.scanner.invitation.InvitationInfoViewModel;
import com.elvotec.frakcio_accesos.ui.scanner.invitation.InvitationInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.scanner.preview.BarcodeAnalyzer;
import com.elvotec.frakcio_accesos.ui.scanner.preview.PreviewQRScannerFragment;
import com.elvotec.frakcio_accesos.ui.scanner.preview.PreviewQRScannerFragment_MembersInjector;
import com.elvotec.frakcio_accesos.ui.scanner.preview.PreviewQRScannerViewModel;
import com.elvotec.frakcio_accesos.ui.scanner.preview.PreviewQRScannerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.ui.splash.SplashFragment;
import com.elvotec.frakcio_accesos.ui.splash.SplashViewModel;
import com.elvotec.frakcio_accesos.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvotec.frakcio_accesos.utils.BitmapUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holder for the whole graph; since its constructor is private, the only way in is the static
 * builder().
 */
public final class DaggerBaseApp_HiltComponents_SingletonC {

    private DaggerBaseApp_HiltComponents_SingletonC() {
    }

    /**
     * Returns a fresh Builder on every call and caches nothing, so two builder().build() chains
     * produce two independent graphs, each with its own set of singletons.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the four modules that SingletonCImpl needs. The setters may be called in any order,
     * and each rejects a null argument at once through checkNotNull (a NullPointerException)
     * rather than deferring the failure to build().
     */
    public static final class Builder {
        /**
         * Stays null unless appModule(...) is called, in which case build() substitutes a new
         * AppModule; networkModule and persistenceModule follow the same rule.
         */
        private AppModule appModule;

        /**
         * The only module without a default: build() fails if this field was never set, because
         * the application context it carries cannot be created inside the builder.
         */
        private ApplicationContextModule applicationContextModule;

        private NetworkModule networkModule;

        private PersistenceModule persistenceModule;

        private Builder() {
        }

        /**
         * Fluent setter that returns this, so calls can be chained; calling it twice keeps only
         * the last module passed.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder applicationContextModule(
                ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Null-checks its argument but never stores it, so calling this method leaves the built
         * graph exactly as it would be without the call.
         */
        @Deprecated
        public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
                HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
            Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
            return this;
        }

        /**
         * Replaces the default NetworkModule; every network binding in SingletonCImpl (Gson,
         * OkHttp, Retrofit, Service and the files chain) is built from whichever instance ends up
         * in this field.
         */
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Replaces the default PersistenceModule, which SingletonCImpl uses for both the Room
         * database and the SharedPreferences binding.
         */
        public Builder persistenceModule(PersistenceModule persistenceModule) {
            this.persistenceModule = Preconditions.checkNotNull(persistenceModule);
            return this;
        }

        /**
         * Fills in defaults, enforces the context requirement, then passes all four modules to
         * SingletonCImpl, whose constructor wires every singleton provider without invoking any of
         * them. Example: builder().applicationContextModule(m).build() yields a graph that uses
         * fresh AppModule, NetworkModule and PersistenceModule instances.
         */
        public BaseApp_HiltComponents.SingletonC build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // Throws IllegalStateException naming ApplicationContextModule when that module was
            // never supplied; the defaults set before and after this line do not change the
            // outcome.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (persistenceModule == null) {
                this.persistenceModule = new PersistenceModule();
            }
            // Constructor argument order is appModule, applicationContextModule, networkModule,
            // persistenceModule, which differs from the order the fields are declared in
            // SingletonCImpl, so edits here must follow the parameter list.
            return new SingletonCImpl(appModule, applicationContextModule, networkModule, persistenceModule);
        }
    }

    /**
     * Needs nothing beyond the root, so build() can be called straight away. Each build() yields a
     * new ActivityRetainedCImpl with its own cached lifecycle object.
     */
    private static final class ActivityRetainedCBuilder implements BaseApp_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public BaseApp_HiltComponents.ActivityRetainedC build() {
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * Binds one Activity beneath a given retained component; activity(...) must be called before
     * build().
     */
    private static final class ActivityCBuilder implements BaseApp_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Mutable until build(); it stays null if activity(...) is never called, and build() then
         * fails instead of creating a component without its Activity.
         */
        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl,
                                 ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public BaseApp_HiltComponents.ActivityC build() {
            // Throws IllegalStateException when activity(...) was skipped, so an ActivityCImpl is
            // never created without an Activity.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Created by ActivityCImpl.fragmentComponentBuilder() and carries the root, retained and
     * activity components down into the new fragment component.
     */
    private static final class FragmentCBuilder implements BaseApp_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl,
                                 ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public BaseApp_HiltComponents.FragmentC build() {
            // Requires fragment(...) to have been called; otherwise it throws
            // IllegalStateException naming Fragment.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Creates a new PreviewScannerModule for each fragment component, so the camera
            // objects it provides are cached per FragmentCImpl and are never shared between two
            // fragments.
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new PreviewScannerModule(), fragment);
        }
    }

    /**
     * Chains beneath one specific FragmentCImpl, obtained from that fragment component's
     * viewWithFragmentComponentBuilder(); view(...) is required before build().
     */
    private static final class ViewWithFragmentCBuilder implements BaseApp_HiltComponents.ViewWithFragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                                         ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                                         FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public BaseApp_HiltComponents.ViewWithFragmentC build() {
            // Fails with IllegalStateException when no View was supplied, matching the check in
            // ViewCBuilder.build().
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Like ViewWithFragmentCBuilder but rooted at the activity, so a component built here has no
     * FragmentCImpl among its ancestors.
     */
    private static final class ViewCBuilder implements BaseApp_HiltComponents.ViewC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl,
                             ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public BaseApp_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Receives only the root and retained components, not the activity, so a view-model component
     * cannot reach activity-level objects; the SavedStateHandle is mandatory.
     */
    private static final class ViewModelCBuilder implements BaseApp_HiltComponents.ViewModelC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl,
                                  ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public BaseApp_HiltComponents.ViewModelC build() {
            // Throws IllegalStateException when savedStateHandle(...) was not called, so a
            // ViewModelCImpl always has a handle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
        }
    }

    /**
     * Attaches directly to the root, skipping the activity-retained and activity levels.
     */
    private static final class ServiceCBuilder implements BaseApp_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private android.app.Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(android.app.Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public BaseApp_HiltComponents.ServiceC build() {
            // Same null guard as the other builders: build() fails if service(...) was never
            // called.
            Preconditions.checkBuilderRequirement(service, android.app.Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Bottom of the fragment branch: one instance per View built by ViewWithFragmentCBuilder,
     * holding all four ancestors and defining no providers of its own.
     */
    private static final class ViewWithFragmentCImpl extends BaseApp_HiltComponents.ViewWithFragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                                      ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                                      FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Per-fragment component holding eight cached camera-related providers, built from its own
     * PreviewScannerModule plus the application context. Only the two inject methods for
     * CameraFragment and PreviewQRScannerFragment read these providers.
     */
    private static final class FragmentCImpl extends BaseApp_HiltComponents.FragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * Set by the field initializer, which runs before the constructor body, so initialize()
         * can already pass this component to each SwitchingProvider.
         */
        private final FragmentCImpl fragmentCImpl = this;

        /**
         * Read by SwitchingProvider.get() through fragmentCImpl.previewScannerModule for every
         * case, so it must stay the instance that FragmentCBuilder created for this component.
         */
        private final PreviewScannerModule previewScannerModule;

        private FragmentCImpl(SingletonCImpl singletonCImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                              PreviewScannerModule previewScannerModuleParam, Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.previewScannerModule = previewScannerModuleParam;

            // Runs after previewScannerModule is stored, so the field is set before any provider
            // can be called.
            initialize(previewScannerModuleParam, fragmentParam);
        }

        private void initialize(final PreviewScannerModule previewScannerModuleParam,
                                final Fragment fragmentParam) {
            // Each id is wrapped in DoubleCheck: within this fragment component the first get()
            // builds the object and later calls return the same instance. Ids 0 to 7 line up with
            // the cases in SwitchingProvider.get(), and the type argument given here must match
            // what that case returns.
            this.provideCameraProviderFutureProvider = DoubleCheck.provider(new SwitchingProvider<ListenableFuture<ProcessCameraProvider>>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
            this.provideMainExecutorProvider = DoubleCheck.provider(new SwitchingProvider<Executor>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
            this.providePreviewProvider = DoubleCheck.provider(new SwitchingProvider<Preview>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
            this.provideCameraSelectorProvider = DoubleCheck.provider(new SwitchingProvider<CameraSelector>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
            this.provideImageCaptureProvider = DoubleCheck.provider(new SwitchingProvider<ImageCapture>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
            this.provideCameraExecutorProvider = DoubleCheck.provider(new SwitchingProvider<ExecutorService>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
            this.provideImageAnalysisProvider = DoubleCheck.provider(new SwitchingProvider<ImageAnalysis>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
            this.provideBarcodeAnalyzerProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeAnalyzer>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
        }

        /**
         * Read by both injectors below; CameraFragment and PreviewQRScannerFragment each also take
         * the main executor, preview and camera selector.
         */
        private Provider<ListenableFuture<ProcessCameraProvider>> provideCameraProviderFutureProvider;

        /**
         * Read only by injectPreviewQRScannerFragment2, alongside the image analysis and camera
         * executor.
         */
        private Provider<BarcodeAnalyzer> provideBarcodeAnalyzerProvider;

        private Provider<Executor> provideMainExecutorProvider;

        /**
         * Read only by the PreviewQRScannerFragment injector; CameraFragment gets no camera
         * executor.
         */
        private Provider<ExecutorService> provideCameraExecutorProvider;

        private Provider<Preview> providePreviewProvider;

        private Provider<CameraSelector> provideCameraSelectorProvider;

        /**
         * Read only by the CameraFragment injector; PreviewQRScannerFragment takes ImageAnalysis
         * instead.
         */
        private Provider<ImageCapture> provideImageCaptureProvider;

        private Provider<ImageAnalysis> provideImageAnalysisProvider;

        /**
         * Delegates to the activity component, so a view model requested from a fragment uses the
         * same 25 keys and the same ViewModelCBuilder path as one requested from the activity.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Passes the whole ancestor chain, including this fragment component, so the view
            // component can reach providers at every level above it.
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Empty body, so this component sets no fields on a QRScannerFragment; the same holds for
         * every inject method in this class except those for CameraFragment and
         * PreviewQRScannerFragment.
         */
        @Override
        public void injectQRScannerFragment(QRScannerFragment qrScannerFragment) {
        }

        @Override
        public void injectViewerFragment(ViewerFragment viewerFragment) {
        }

        @Override
        public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
        }

        @Override
        public void injectSendNotificationsFragment(
                SendNotificationsFragment sendNotificationsFragment) {
        }

        /**
         * Delegates to injectCameraFragment2, which sets five fields on the fragment.
         */
        @Override
        public void injectCameraFragment(CameraFragment cameraFragment) {
            injectCameraFragment2(cameraFragment);
        }

        /**
         * Delegates to injectPreviewQRScannerFragment2, which sets seven fields on the fragment.
         */
        @Override
        public void injectPreviewQRScannerFragment(PreviewQRScannerFragment previewQRScannerFragment) {
            injectPreviewQRScannerFragment2(previewQRScannerFragment);
        }

        @Override
        public void injectImageSelectorBottomSheetFragment(
                ImageSelectorBottomSheetFragment imageSelectorBottomSheetFragment) {
        }

        @Override
        public void injectPersonalFragment(PersonalFragment personalFragment) {
        }

        @Override
        public void injectIPCameraFragment(IPCameraFragment ipCameraFragment) {
        }

        @Override
        public void injectPreviewFragment(PreviewFragment previewFragment) {
        }

        @Override
        public void injectLoginFragment(LoginFragment loginFragment) {
        }

        @Override
        public void injectSplashFragment(SplashFragment splashFragment) {
        }

        @Override
        public void injectInvitationsFragment(InvitationsFragment invitationsFragment) {
        }

        @Override
        public void injectInvitationInfoFragment(InvitationInfoFragment invitationInfoFragment) {
        }

        @Override
        public void injectVehicleDataFragment(VehicleDataFragment vehicleDataFragment) {
        }

        @Override
        public void injectVisitDataFragment(VisitDataFragment visitDataFragment) {
        }

        @Override
        public void injectAdditionalDataFragment(AdditionalDataFragment additionalDataFragment) {
        }

        @Override
        public void injectSuccessfulFragment(SuccessfulFragment successfulFragment) {
        }

        @Override
        public void injectRegisterFragment(RegisterFragment registerFragment) {
        }

        @Override
        public void injectRegisterDetailFragment(RegisterDetailFragment registerDetailFragment) {
        }

        @Override
        public void injectNewRegistrationFragment(NewRegistrationFragment newRegistrationFragment) {
        }

        @Override
        public void injectResidentsFragment(ResidentsFragment residentsFragment) {
        }

        @Override
        public void injectCatalogsFragment(CatalogsFragment catalogsFragment) {
        }

        @Override
        public void injectLocalCatalogsFragment(LocalCatalogsFragment localCatalogsFragment) {
        }

        @Override
        public void injectDoorManagementFragment(DoorManagementFragment doorManagementFragment) {
        }

        /**
         * Reads five of the eight cached providers and writes them in a fixed order. The first
         * get() of each triggers construction: for example,
         * provideCameraProviderFutureProvider.get() reaches case 0, which asks the module for a
         * camera-provider future using the application context. A fragment injected twice through
         * the same component receives the same instances both times.
         */
        private CameraFragment injectCameraFragment2(CameraFragment instance) {
            CameraFragment_MembersInjector.injectCameraProviderFuture(instance, provideCameraProviderFutureProvider.get());
            CameraFragment_MembersInjector.injectMainExecutor(instance, provideMainExecutorProvider.get());
            CameraFragment_MembersInjector.injectPreview(instance, providePreviewProvider.get());
            CameraFragment_MembersInjector.injectCameraSelector(instance, provideCameraSelectorProvider.get());
            CameraFragment_MembersInjector.injectImageCapture(instance, provideImageCaptureProvider.get());
            return instance;
        }

        /**
         * Takes seven fields. Unlike CameraFragment, it receives the camera executor, the image
         * analysis and the barcode analyzer, but no ImageCapture. Because all of them are
         * DoubleCheck-backed, each is constructed on the first injection through this component
         * and reused afterwards.
         */
        private PreviewQRScannerFragment injectPreviewQRScannerFragment2(
                PreviewQRScannerFragment instance) {
            PreviewQRScannerFragment_MembersInjector.injectCameraProviderFuture(instance, provideCameraProviderFutureProvider.get());
            PreviewQRScannerFragment_MembersInjector.injectMainExecutor(instance, provideMainExecutorProvider.get());
            PreviewQRScannerFragment_MembersInjector.injectCameraExecutor(instance, provideCameraExecutorProvider.get());
            PreviewQRScannerFragment_MembersInjector.injectPreview(instance, providePreviewProvider.get());
            PreviewQRScannerFragment_MembersInjector.injectCameraSelector(instance, provideCameraSelectorProvider.get());
            PreviewQRScannerFragment_MembersInjector.injectImageAnalysis(instance, provideImageAnalysisProvider.get());
            PreviewQRScannerFragment_MembersInjector.injectBarcodeAnalyzer(instance, provideBarcodeAnalyzerProvider.get());
            return instance;
        }

        /**
         * One class serves all eight fragment bindings. The id given at construction fixes which
         * case get() runs, and the unchecked cast to T depends on initialize() pairing each id
         * with the matching type argument.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            private final FragmentCImpl fragmentCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                              FragmentCImpl fragmentCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.fragmentCImpl = fragmentCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Cases 0 and 1 also need the application Context, taken from the root's
                // ApplicationContextModule; cases 2 to 7 use only this fragment's
                // PreviewScannerModule.
                switch (id) {
                    case 0: // com.google.common.util.concurrent.ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider>
                        return (T) PreviewScannerModule_ProvideCameraProviderFutureFactory.provideCameraProviderFuture(fragmentCImpl.previewScannerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 1: // java.util.concurrent.Executor
                        return (T) PreviewScannerModule_ProvideMainExecutorFactory.provideMainExecutor(fragmentCImpl.previewScannerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 2: // androidx.camera.core.Preview
                        return (T) PreviewScannerModule_ProvidePreviewFactory.providePreview(fragmentCImpl.previewScannerModule);

                    case 3: // androidx.camera.core.CameraSelector
                        return (T) PreviewScannerModule_ProvideCameraSelectorFactory.provideCameraSelector(fragmentCImpl.previewScannerModule);

                    case 4: // androidx.camera.core.ImageCapture
                        return (T) PreviewScannerModule_ProvideImageCaptureFactory.provideImageCapture(fragmentCImpl.previewScannerModule);

                    case 5: // java.util.concurrent.ExecutorService
                        return (T) PreviewScannerModule_ProvideCameraExecutorFactory.provideCameraExecutor(fragmentCImpl.previewScannerModule);

                    case 6: // androidx.camera.core.ImageAnalysis
                        return (T) PreviewScannerModule_ProvideImageAnalysisFactory.provideImageAnalysis(fragmentCImpl.previewScannerModule);

                    case 7: // com.elvotec.frakcio_accesos.ui.scanner.preview.BarcodeAnalyzer
                        return (T) PreviewScannerModule_ProvideBarcodeAnalyzerFactory.provideBarcodeAnalyzer(fragmentCImpl.previewScannerModule);

                    // Reached only for an id without a case; initialize() uses ids 0 to 7, so a
                    // new binding needs its case and its id added together.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * View component rooted at an activity rather than a fragment, created per View by
     * ViewCBuilder and holding its three ancestors.
     */
    private static final class ViewCImpl extends BaseApp_HiltComponents.ViewC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(SingletonCImpl singletonCImpl,
                          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                          View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * One per Activity. It creates fragment and view builders beneath itself and answers
     * view-model requests by pairing the key set with a fresh ViewModelCBuilder bound to the root
     * and retained components.
     */
    private static final class ActivityCImpl extends BaseApp_HiltComponents.ActivityC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(SingletonCImpl singletonCImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds a new factory object on every call, combining the 25 view-model keys with a
            // new ViewModelCBuilder; nothing is cached on this component.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        @Override
        public Set<String> getViewModelKeys() {
            // The size hint 25 equals the number of add calls. This key set and the map in
            // ViewModelCImpl.getHiltViewModelMap list the same 25 view models in the same order,
            // so adding or removing a view model means editing both.
            return SetBuilder.<String>newSetBuilder(25)
                    .add(AdditionalDataViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(CameraViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(CatalogsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(DoorManagementViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(IPCameraViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(InvitationInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(InvitationsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(LocalCatalogsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(MenuViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(NewRegistrationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(PersonalViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(PreviewQRScannerViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(PreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(QRScannerViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(RegisterDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(ResidentsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(SendNotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(SuccessfulViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(VehicleDataViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(ViewerViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .add(VisitDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Does not pass this activity component, so a view-model component built here can
            // reach only the root and retained components.
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Gives each fragment component a link to this activity component, which is why
            // FragmentCImpl.getHiltInternalFactoryFactory can delegate here.
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Empty body: this component writes no fields into MainActivity, and the same applies to
         * MenuActivity below.
         */
        @Override
        public void injectMainActivity(MainActivity mainActivity) {
        }

        @Override
        public void injectMenuActivity(MenuActivity menuActivity) {
        }
    }

    /**
     * Built with one SavedStateHandle. It holds 8 repository providers cached per instance and 25
     * uncached view-model providers, which it publishes through getHiltViewModelMap.
     */
    private static final class ViewModelCImpl extends BaseApp_HiltComponents.ViewModelC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        private Provider<AdditionalDataViewModel> additionalDataViewModelProvider;

        private Provider<CameraViewModel> cameraViewModelProvider;

        /**
         * Repository providers such as this one are DoubleCheck-wrapped in initialize(), so every
         * view model built through this component receives the same CatalogsRepository instance.
         */
        private Provider<CatalogsRepository> catalogsRepositoryProvider;

        private Provider<CatalogsViewModel> catalogsViewModelProvider;

        private Provider<DoorManagementViewModel> doorManagementViewModelProvider;

        private Provider<DoorsRepository> doorsRepositoryProvider;

        private Provider<IPCameraViewModel> iPCameraViewModelProvider;

        private Provider<InvitationInfoViewModel> invitationInfoViewModelProvider;

        private Provider<InvitationRepository> invitationRepositoryProvider;

        private Provider<InvitationsViewModel> invitationsViewModelProvider;

        private Provider<LocalCatalogsViewModel> localCatalogsViewModelProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<MenuViewModel> menuViewModelProvider;

        private Provider<NewRegistrationViewModel> newRegistrationViewModelProvider;

        private Provider<NotificationsViewModel> notificationsViewModelProvider;

        private Provider<PersonalViewModel> personalViewModelProvider;

        private Provider<PhotosRepository> photosRepositoryProvider;

        private Provider<PreviewQRScannerViewModel> previewQRScannerViewModelProvider;

        private Provider<PreviewViewModel> previewViewModelProvider;

        private Provider<QRScannerViewModel> qRScannerViewModelProvider;

        private Provider<RegisterDetailRepository> registerDetailRepositoryProvider;

        private Provider<RegisterDetailViewModel> registerDetailViewModelProvider;

        private Provider<RegisterRepository> registerRepositoryProvider;

        private Provider<RegisterViewModel> registerViewModelProvider;

        private Provider<RegistrationRepository> registrationRepositoryProvider;

        private Provider<ResidentsViewModel> residentsViewModelProvider;

        private Provider<SendNotificationsViewModel> sendNotificationsViewModelProvider;

        private Provider<SplashViewModel> splashViewModelProvider;

        private Provider<SuccessfulViewModel> successfulViewModelProvider;

        private Provider<UserRepository> userRepositoryProvider;

        private Provider<VehicleDataViewModel> vehicleDataViewModelProvider;

        private Provider<ViewerViewModel> viewerViewModelProvider;

        private Provider<VisitDataViewModel> visitDataViewModelProvider;

        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                               ActivityRetainedCImpl activityRetainedCImpl,
                               SavedStateHandle savedStateHandleParam) {
            // By the time the constructor body runs, the viewModelCImpl field already equals this,
            // so initialize() can hand it to each SwitchingProvider for later lookups of sibling
            // providers.
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;

            initialize(savedStateHandleParam);
        }

        /**
         * Not cached: each call builds a new GuestsRepository, so no two view models share one. It
         * is the only repository here that receives the application Context and BitmapUtils. The
         * database, cache and bitmap helpers are root singletons, while the remote source is
         * rebuilt by remoteDataSource().
         */
        private GuestsRepository guestsRepository() {
            return new GuestsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDataBaseDataSourceProvider.get(), singletonCImpl.remoteDataSource(), singletonCImpl.provideCacheDataSourceProvider.get(), singletonCImpl.provideBitmapUtilsProvider.get());
        }

        /**
         * Also uncached, so LocalCatalogs, NewRegistration, QRScanner and VehicleData view models
         * each get their own VehiclesRepository built from the shared database and cache sources.
         */
        private VehiclesRepository vehiclesRepository() {
            return new VehiclesRepository(singletonCImpl.provideDataBaseDataSourceProvider.get(), singletonCImpl.remoteDataSource(), singletonCImpl.provideCacheDataSourceProvider.get());
        }

        /**
         * Uncached like the two methods above, so NotificationsRepository appears in six
         * view-model constructors and each of them gets a separate instance.
         */
        private NotificationsRepository notificationsRepository() {
            return new NotificationsRepository(singletonCImpl.provideDataBaseDataSourceProvider.get(), singletonCImpl.remoteDataSource(), singletonCImpl.provideCacheDataSourceProvider.get());
        }

        /**
         * Repository providers (ids 1, 2, 3, 6, 8, 18, 23 and 25) are wrapped in DoubleCheck, and
         * view-model providers (the other 25 ids from 0 to 32) are not. A view-model provider
         * therefore returns a new view model on each get(), while each repository is built once
         * per ViewModelCImpl. Assignment order does not affect lookups, because SwitchingProvider
         * reads these fields only inside get().
         */
        private void initialize(final SavedStateHandle savedStateHandleParam) {
            this.catalogsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CatalogsRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
            this.registrationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RegistrationRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2));
            this.invitationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InvitationRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
            // The diamond infers the type from the field, which gives the same provider as the
            // explicit type arguments used on the other lines.
            this.additionalDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.cameraViewModelProvider = new SwitchingProvider<CameraViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
            this.catalogsViewModelProvider = new SwitchingProvider<CatalogsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.doorsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DoorsRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
            this.doorManagementViewModelProvider = new SwitchingProvider<DoorManagementViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.iPCameraViewModelProvider = new SwitchingProvider<IPCameraViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.invitationInfoViewModelProvider = new SwitchingProvider<InvitationInfoViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.invitationsViewModelProvider = new SwitchingProvider<InvitationsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.localCatalogsViewModelProvider = new SwitchingProvider<LocalCatalogsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.menuViewModelProvider = new SwitchingProvider<MenuViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.newRegistrationViewModelProvider = new SwitchingProvider<NewRegistrationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.notificationsViewModelProvider = new SwitchingProvider<NotificationsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.photosRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PhotosRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
            this.personalViewModelProvider = new SwitchingProvider<PersonalViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.previewQRScannerViewModelProvider = new SwitchingProvider<PreviewQRScannerViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            this.previewViewModelProvider = new SwitchingProvider<PreviewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            this.qRScannerViewModelProvider = new SwitchingProvider<QRScannerViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            this.registerDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RegisterDetailRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
            this.registerDetailViewModelProvider = new SwitchingProvider<RegisterDetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            this.registerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RegisterRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25));
            this.registerViewModelProvider = new SwitchingProvider<RegisterViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
            this.residentsViewModelProvider = new SwitchingProvider<ResidentsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            this.sendNotificationsViewModelProvider = new SwitchingProvider<SendNotificationsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
            this.successfulViewModelProvider = new SwitchingProvider<SuccessfulViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
            this.vehicleDataViewModelProvider = new SwitchingProvider<VehicleDataViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
            this.viewerViewModelProvider = new SwitchingProvider<ViewerViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
            this.visitDataViewModelProvider = new SwitchingProvider<VisitDataViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
        }

        /**
         * Keys are fully-qualified class names written as strings, so a view model moved to
         * another package or renamed needs its string updated here. The raw Provider casts let a
         * provider of a specific view model sit in a map typed for Provider<ViewModel>. The map is
         * rebuilt on each call but holds the same provider fields every time.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(25)
                    .put("com.elvotec.frakcio_accesos.ui.registration.additional.AdditionalDataViewModel", ((Provider) additionalDataViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.photos.camera.CameraViewModel", ((Provider) cameraViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.catalogs.CatalogsViewModel", ((Provider) catalogsViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.doors.DoorManagementViewModel", ((Provider) doorManagementViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.photos.ip_camera.IPCameraViewModel", ((Provider) iPCameraViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.scanner.invitation.InvitationInfoViewModel", ((Provider) invitationInfoViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.invitations.InvitationsViewModel", ((Provider) invitationsViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.catalogs.LocalCatalogsViewModel", ((Provider) localCatalogsViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.login.LoginViewModel", ((Provider) loginViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.menu.MenuViewModel", ((Provider) menuViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.registration.NewRegistrationViewModel", ((Provider) newRegistrationViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.notifications.NotificationsViewModel", ((Provider) notificationsViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.registration.personal.PersonalViewModel", ((Provider) personalViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.scanner.preview.PreviewQRScannerViewModel", ((Provider) previewQRScannerViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.photos.preview.PreviewViewModel", ((Provider) previewViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.scanner.QRScannerViewModel", ((Provider) qRScannerViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.registers.detail.RegisterDetailViewModel", ((Provider) registerDetailViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.registers.RegisterViewModel", ((Provider) registerViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.residents.ResidentsViewModel", ((Provider) residentsViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsViewModel", ((Provider) sendNotificationsViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.registration.successful.SuccessfulViewModel", ((Provider) successfulViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataViewModel", ((Provider) vehicleDataViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.photos.viewer.ViewerViewModel", ((Provider) viewerViewModelProvider))
                    .put("com.elvotec.frakcio_accesos.ui.registration.visit.VisitDataViewModel", ((Provider) visitDataViewModelProvider)).build();
        }

        /**
         * Same dispatch pattern as the fragment version, but it resolves view models and
         * repositories from the root dispatcher, the root data sources and this component's cached
         * repositories.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                              int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Example for id 17: get() pulls the root's cached dispatcher, this component's
                // cached catalogs, invitation, registration and photos repositories, plus fresh
                // notifications and guests repositories. Calling it twice yields two
                // PersonalViewModels that share the four cached repositories but each hold their
                // own fresh pair.
                switch (id) {
                    case 0: // com.elvotec.frakcio_accesos.ui.registration.additional.AdditionalDataViewModel
                        // The first catalogsRepositoryProvider.get() in this component runs case 1
                        // and caches the result. Any later view model built here that asks for
                        // catalogs gets that same repository.
                        return (T) new AdditionalDataViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.catalogsRepositoryProvider.get(), viewModelCImpl.registrationRepositoryProvider.get(), viewModelCImpl.invitationRepositoryProvider.get(), viewModelCImpl.notificationsRepository());

                    case 1: // com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository
                        return (T) new CatalogsRepository(singletonCImpl.provideDataBaseDataSourceProvider.get(), singletonCImpl.remoteDataSource(), singletonCImpl.provideCacheDataSourceProvider.get());

                    case 2: // com.elvotec.frakcio_accesos.data.repositories.RegistrationRepository
                        return (T) new RegistrationRepository(singletonCImpl.provideDataBaseDataSourceProvider.get(), singletonCImpl.provideCacheDataSourceProvider.get(), singletonCImpl.remoteDataSource());

                    case 3: // com.elvotec.frakcio_accesos.data.repositories.InvitationRepository
                        return (T) new InvitationRepository(singletonCImpl.provideDataBaseDataSourceProvider.get(), singletonCImpl.provideCacheDataSourceProvider.get(), singletonCImpl.remoteDataSource());

                    case 4: // com.elvotec.frakcio_accesos.ui.photos.camera.CameraViewModel
                        // Takes only the coroutine dispatcher, so building it never triggers the
                        // database, cache or network chains.
                        return (T) new CameraViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get());

                    case 5: // com.elvotec.frakcio_accesos.ui.catalogs.CatalogsViewModel
                        return (T) new CatalogsViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.userRepositoryProvider.get(), viewModelCImpl.catalogsRepositoryProvider.get());

                    case 6: // com.elvotec.frakcio_accesos.data.repositories.UserRepository
                        return (T) new UserRepository(singletonCImpl.provideDataBaseDataSourceProvider.get(), singletonCImpl.remoteDataSource(), singletonCImpl.provideCacheDataSourceProvider.get());

                    case 7: // com.elvotec.frakcio_accesos.ui.doors.DoorManagementViewModel
                        return (T) new DoorManagementViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.catalogsRepositoryProvider.get(), viewModelCImpl.doorsRepositoryProvider.get());

                    // The only repository built from the remote source alone; it receives neither
                    // the database nor the cache source.
                    case 8: // com.elvotec.frakcio_accesos.data.repositories.DoorsRepository
                        return (T) new DoorsRepository(singletonCImpl.remoteDataSource());

                    case 9: // com.elvotec.frakcio_accesos.ui.photos.ip_camera.IPCameraViewModel
                        return (T) new IPCameraViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.catalogsRepositoryProvider.get());

                    case 10: // com.elvotec.frakcio_accesos.ui.scanner.invitation.InvitationInfoViewModel
                        return (T) new InvitationInfoViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.invitationRepositoryProvider.get(), viewModelCImpl.catalogsRepositoryProvider.get(), viewModelCImpl.guestsRepository());

                    case 11: // com.elvotec.frakcio_accesos.ui.invitations.InvitationsViewModel
                        return (T) new InvitationsViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.userRepositoryProvider.get(), viewModelCImpl.invitationRepositoryProvider.get());

                    case 12: // com.elvotec.frakcio_accesos.ui.catalogs.LocalCatalogsViewModel
                        return (T) new LocalCatalogsViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.guestsRepository(), viewModelCImpl.vehiclesRepository());

                    case 13: // com.elvotec.frakcio_accesos.ui.login.LoginViewModel
                        return (T) new LoginViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.userRepositoryProvider.get());

                    case 14: // com.elvotec.frakcio_accesos.ui.menu.MenuViewModel
                        return (T) new MenuViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.userRepositoryProvider.get());

                    case 15: // com.elvotec.frakcio_accesos.ui.registration.NewRegistrationViewModel
                        return (T) new NewRegistrationViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.invitationRepositoryProvider.get(), viewModelCImpl.registrationRepositoryProvider.get(), viewModelCImpl.notificationsRepository(), viewModelCImpl.guestsRepository(), viewModelCImpl.vehiclesRepository());

                    case 16: // com.elvotec.frakcio_accesos.ui.notifications.NotificationsViewModel
                        return (T) new NotificationsViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.userRepositoryProvider.get(), viewModelCImpl.notificationsRepository());

                    case 17: // com.elvotec.frakcio_accesos.ui.registration.personal.PersonalViewModel
                        return (T) new PersonalViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.catalogsRepositoryProvider.get(), viewModelCImpl.invitationRepositoryProvider.get(), viewModelCImpl.registrationRepositoryProvider.get(), viewModelCImpl.notificationsRepository(), viewModelCImpl.photosRepositoryProvider.get(), viewModelCImpl.guestsRepository());

                    // Needs only the database source, so creating it does not call
                    // remoteDataSource().
                    case 18: // com.elvotec.frakcio_accesos.data.repositories.PhotosRepository
                        return (T) new PhotosRepository(singletonCImpl.provideDataBaseDataSourceProvider.get());

                    case 19: // com.elvotec.frakcio_accesos.ui.scanner.preview.PreviewQRScannerViewModel
                        return (T) new PreviewQRScannerViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.userRepositoryProvider.get(), viewModelCImpl.catalogsRepositoryProvider.get());

                    case 20: // com.elvotec.frakcio_accesos.ui.photos.preview.PreviewViewModel
                        return (T) new PreviewViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.registrationRepositoryProvider.get(), viewModelCImpl.photosRepositoryProvider.get());

                    case 21: // com.elvotec.frakcio_accesos.ui.scanner.QRScannerViewModel
                        return (T) new QRScannerViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.guestsRepository(), viewModelCImpl.vehiclesRepository());

                    case 22: // com.elvotec.frakcio_accesos.ui.registers.detail.RegisterDetailViewModel
                        return (T) new RegisterDetailViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.catalogsRepositoryProvider.get(), viewModelCImpl.registerDetailRepositoryProvider.get(), viewModelCImpl.registrationRepositoryProvider.get());

                    case 23: // com.elvotec.frakcio_accesos.data.repositories.RegisterDetailRepository
                        return (T) new RegisterDetailRepository(singletonCImpl.provideDataBaseDataSourceProvider.get(), singletonCImpl.remoteDataSource());

                    case 24: // com.elvotec.frakcio_accesos.ui.registers.RegisterViewModel
                        return (T) new RegisterViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.registerRepositoryProvider.get(), viewModelCImpl.catalogsRepositoryProvider.get());

                    case 25: // com.elvotec.frakcio_accesos.data.repositories.RegisterRepository
                        return (T) new RegisterRepository(singletonCImpl.provideDataBaseDataSourceProvider.get(), singletonCImpl.remoteDataSource());

                    case 26: // com.elvotec.frakcio_accesos.ui.residents.ResidentsViewModel
                        return (T) new ResidentsViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.catalogsRepositoryProvider.get());

                    case 27: // com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsViewModel
                        return (T) new SendNotificationsViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.catalogsRepositoryProvider.get(), viewModelCImpl.userRepositoryProvider.get(), viewModelCImpl.notificationsRepository());

                    case 28: // com.elvotec.frakcio_accesos.ui.splash.SplashViewModel
                        return (T) new SplashViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.userRepositoryProvider.get());

                    case 29: // com.elvotec.frakcio_accesos.ui.registration.successful.SuccessfulViewModel
                        // Like CameraViewModel, it depends on nothing but the root's cached
                        // dispatcher.
                        return (T) new SuccessfulViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get());

                    case 30: // com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataViewModel
                        return (T) new VehicleDataViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.catalogsRepositoryProvider.get(), viewModelCImpl.registrationRepositoryProvider.get(), viewModelCImpl.invitationRepositoryProvider.get(), viewModelCImpl.notificationsRepository(), viewModelCImpl.guestsRepository(), viewModelCImpl.vehiclesRepository());

                    case 31: // com.elvotec.frakcio_accesos.ui.photos.viewer.ViewerViewModel
                        return (T) new ViewerViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.registrationRepositoryProvider.get(), viewModelCImpl.photosRepositoryProvider.get());

                    case 32: // com.elvotec.frakcio_accesos.ui.registration.visit.VisitDataViewModel
                        return (T) new VisitDataViewModel(singletonCImpl.provideCoroutineDispatcherProvider.get(), viewModelCImpl.catalogsRepositoryProvider.get(), viewModelCImpl.registrationRepositoryProvider.get(), viewModelCImpl.invitationRepositoryProvider.get(), viewModelCImpl.notificationsRepository());

                    default:
                        // Thrown for an id outside 0 to 32; the ids must stay in step with
                        // initialize().
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Sits between the root and the activity components. Its only binding is the
     * ActivityRetainedLifecycle, cached per instance.
     */
    private static final class ActivityRetainedCImpl extends BaseApp_HiltComponents.ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private Provider<ActivityRetainedLifecycle> lifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;

            initialize();
        }

        private void initialize() {
            this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Every activity component built beneath this one shares this retained component and,
            // through it, the same root.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Repeated calls return one lifecycle object per retained component because the
            // provider is DoubleCheck-wrapped; a second ActivityRetainedCImpl gets its own.
            return lifecycleProvider.get();
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle
                        // Case 0 is the only id this provider handles; any other id falls through
                        // to the AssertionError below.
                        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service-level component directly under the root, holding only its parent and defining no
     * providers.
     */
    private static final class ServiceCImpl extends BaseApp_HiltComponents.ServiceC {
        private final SingletonCImpl singletonCImpl;

        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(SingletonCImpl singletonCImpl, android.app.Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * Root component. It owns the four modules and fifteen cached providers covering the
     * dispatcher, Room database, preferences, cache, JSON, HTTP and the Retrofit service.
     * Descendant components reach these through their singletonCImpl field.
     */
    private static final class SingletonCImpl extends BaseApp_HiltComponents.SingletonC {
        private final AppModule appModule;

        private final PersistenceModule persistenceModule;

        private final ApplicationContextModule applicationContextModule;

        private final NetworkModule networkModule;

        private final SingletonCImpl singletonCImpl = this;

        private Provider<BitmapUtils> provideBitmapUtilsProvider;

        private Provider<BooleanTypeAdapter> provideBooleanTypeAdapterProvider;

        private Provider<CacheDataSource> provideCacheDataSourceProvider;

        private Provider<CoroutineDispatcher> provideCoroutineDispatcherProvider;

        private Provider<DataBaseDataSource> provideDataBaseDataSourceProvider;

        private Provider<AppDataBase> provideDatabaseProvider;

        private Provider<DateTypeAdapter> provideDateTypeAdapterProvider;

        private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

        private Provider<Gson> provideGsonProvider;

        private Provider<HttpLoggingInterceptor> provideHTTPLoggingInterceptorProvider;

        private Provider<OkHttpClient> provideOkHttpClientProvider;

        /**
         * The single file-name string feeds both the Room database (case 2) and SharedPreferences
         * (case 13), so the two storages are always named from the same value.
         */
        private Provider<String> providePersistenceFileNameProvider;

        /**
         * Cached Retrofit for the main Service. It is separate from the one built by
         * namedRetrofit(), which is made anew on every remoteDataSource() call.
         */
        private Provider<Retrofit> provideRetrofitBuilderProvider;

        private Provider<Service> provideServiceProvider;

        private Provider<SharedPreferences> provideSharedPreferencesProvider;

        private SingletonCImpl(AppModule appModuleParam,
                               ApplicationContextModule applicationContextModuleParam,
                               NetworkModule networkModuleParam,
                               PersistenceModule persistenceModuleParam) {
            this.appModule = appModuleParam;
            this.persistenceModule = persistenceModuleParam;
            this.applicationContextModule = applicationContextModuleParam;
            this.networkModule = networkModuleParam;

            initialize(appModuleParam, applicationContextModuleParam, networkModuleParam, persistenceModuleParam);
        }

        /**
         * Called again each time the files chain is built, passing the cached CacheDataSource to
         * the module's credentials method. Its string result goes straight into
         * basicAuthInterceptor(), so it reflects whatever that method returns at that moment.
         */
        private String namedString() {
            return NetworkModule_ProvideLocalServeCredentialsFactory.provideLocalServeCredentials(networkModule, provideCacheDataSourceProvider.get());
        }

        /**
         * A new BasicAuthInterceptor is made on every call, from whatever namedString() returns at
         * that point.
         */
        private BasicAuthInterceptor basicAuthInterceptor() {
            return NetworkModule_ProvideBasicAuthInterceptorFactory.provideBasicAuthInterceptor(networkModule, namedString());
        }

        /**
         * A second client, separate from the cached provideOkHttpClientProvider. It shares the
         * cached logging interceptor but adds the basic-auth interceptor built just before it.
         */
        private OkHttpClient namedOkHttpClient() {
            return NetworkModule_ProvideOkHttpFilesClientFactory.provideOkHttpFilesClient(networkModule, provideHTTPLoggingInterceptorProvider.get(), basicAuthInterceptor());
        }

        /**
         * Unlike the main Retrofit (case 5), this one also receives the CacheDataSource. It reuses
         * the cached GsonConverterFactory together with the per-call client above.
         */
        private Retrofit namedRetrofit() {
            return NetworkModule_ProvideFilesRetrofitBuilderFactory.provideFilesRetrofitBuilder(networkModule, provideCacheDataSourceProvider.get(), provideGsonConverterFactoryProvider.get(), namedOkHttpClient());
        }

        /**
         * Wraps the per-call Retrofit into a second Service. It is passed alongside the cached
         * main Service into each RemoteDataSource.
         */
        private Service namedService() {
            return NetworkModule_ProvideFilesServiceFactory.provideFilesService(networkModule, namedRetrofit());
        }

        /**
         * Each call rebuilds the whole files chain (credentials string, auth interceptor, client,
         * Retrofit and Service) plus nine new network mappers, while the main Service comes from
         * the cache. Example: a ViewModelCImpl that builds the catalogs and user repositories and
         * one GuestsRepository calls this three times, ending up with three RemoteDataSource
         * objects that share one main Service but hold three separate files Services.
         */
        private RemoteDataSource remoteDataSource() {
            return AppModule_ProvideRetrofitDataSourceFactory.provideRetrofitDataSource(appModule, provideServiceProvider.get(), namedService(), new UserNetworkMapper(), new CatalogsNetworkMapper(), new InvitationNetworkMapper(), new NotificationNetworkMapper(), new RegisterNetworkMapper(), new RegisterDetailNetworkMapper(), new GuestNetworkMapper(), new VehicleNetworkMapper(), new QRInvitationNetworkMapper());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AppModule appModuleParam,
                                final ApplicationContextModule applicationContextModuleParam,
                                final NetworkModule networkModuleParam,
                                final PersistenceModule persistenceModuleParam) {
            // The assignment order differs from the id order (dispatcher 0, file name 3, database
            // 2, and so on) and does not matter, since each SwitchingProvider reads sibling fields
            // only when get() runs. All fifteen are DoubleCheck-wrapped, so each binding is built
            // at most once per SingletonCImpl, on first demand rather than here.
            this.provideCoroutineDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 0));
            this.providePersistenceFileNameProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 3));
            this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDataBase>(singletonCImpl, 2));
            this.provideDataBaseDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DataBaseDataSource>(singletonCImpl, 1));
            this.provideBooleanTypeAdapterProvider = DoubleCheck.provider(new SwitchingProvider<BooleanTypeAdapter>(singletonCImpl, 8));
            this.provideDateTypeAdapterProvider = DoubleCheck.provider(new SwitchingProvider<DateTypeAdapter>(singletonCImpl, 9));
            this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 7));
            this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 6));
            this.provideHTTPLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 11));
            this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 10));
            this.provideRetrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
            this.provideServiceProvider = DoubleCheck.provider(new SwitchingProvider<Service>(singletonCImpl, 4));
            this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 13));
            this.provideCacheDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource>(singletonCImpl, 12));
            this.provideBitmapUtilsProvider = DoubleCheck.provider(new SwitchingProvider<BitmapUtils>(singletonCImpl, 14));
        }

        /**
         * Empty body: the application object receives no fields from this component.
         */
        @Override
        public void injectBaseApp(BaseApp baseApp) {
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Always returns an empty set, so no value is contributed to this set of flags.
            return Collections.<Boolean>emptySet();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call returns a new builder, and each builder's build() creates a separate
            // ActivityRetainedCImpl under this root.
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // Services are built directly under the root, so a ServiceCImpl sees only the
            // singleton bindings.
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * Dispatches the fifteen root bindings by id. Dependencies are fetched through
         * singletonCImpl's cached provider fields, so resolving one binding can recursively
         * trigger and cache several others.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Example of a first-call chain: provideServiceProvider.get() reaches case 4,
                // which needs Retrofit (case 5). Retrofit needs GsonConverterFactory (case 6),
                // then Gson (case 7), then the Boolean and Date adapters (cases 8 and 9), plus
                // OkHttpClient (case 10) and HttpLoggingInterceptor (case 11). Each is cached
                // along the way, so a later CacheDataSource build (case 12) reuses the Gson from
                // case 7.
                switch (id) {
                    case 0: // kotlinx.coroutines.CoroutineDispatcher
                        return (T) AppModule_ProvideCoroutineDispatcherFactory.provideCoroutineDispatcher(singletonCImpl.appModule);

                    case 1: // com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
                        // Combines the cached database with 22 new storage mappers. Because this
                        // binding is itself cached, the mappers are created once per graph, not
                        // once per repository.
                        return (T) AppModule_ProvideDataBaseDataSourceFactory.provideDataBaseDataSource(singletonCImpl.appModule, singletonCImpl.provideDatabaseProvider.get(), new ColorStorageMapper(), new HouseStorageMapper(), new ReasonStorageMapper(), new ResidentStorageMapper(), new VehicleBrandStorageMapper(), new VehicleTypeStorageMapper(), new ConfigurableFieldStorageMapper(), new RegistrationDataStorageMapper(), new VehicleDataStorageMapper(), new PersonalDataStorageMapper(), new VisitDataStorageMapper(), new AdditionalDataStorageMapper(), new NotificationStorageMapper(), new NotificationTypeStorageMapper(), new IPCameraStorageMapper(), new PhotoStorageMapper(), new RegisterStorageMapper(), new RegisterDetailStorageMapper(), new GuestStorageMapper(), new VehicleStorageMapper(), new DoorStorageMapper(), new InvitationStorageMapper());

                    case 2: // com.elvotec.frakcio_accesos.framework.room.AppDataBase
                        // Needs the application Context and the persistence file name (case 3);
                        // the first database access therefore also fixes the cached file name.
                        return (T) PersistenceModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.persistenceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePersistenceFileNameProvider.get());

                    case 3: // java.lang.String
                        return (T) AppModule_ProvidePersistenceFileNameFactory.providePersistenceFileName(singletonCImpl.appModule);

                    case 4: // com.elvotec.frakcio_accesos.framework.retrofit.Service
                        // Main Service built from the cached Retrofit of case 5. Every
                        // RemoteDataSource receives this same instance as its first Service
                        // argument.
                        return (T) NetworkModule_ProvideServiceFactory.provideService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitBuilderProvider.get());

                    case 5: // retrofit2.Retrofit
                        return (T) NetworkModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(singletonCImpl.networkModule, singletonCImpl.provideGsonConverterFactoryProvider.get(), singletonCImpl.provideOkHttpClientProvider.get());

                    case 6: // retrofit2.converter.gson.GsonConverterFactory
                        return (T) NetworkModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(singletonCImpl.networkModule, singletonCImpl.provideGsonProvider.get());

                    case 7: // com.google.gson.Gson
                        return (T) NetworkModule_ProvideGsonFactory.provideGson(singletonCImpl.networkModule, singletonCImpl.provideBooleanTypeAdapterProvider.get(), singletonCImpl.provideDateTypeAdapterProvider.get());

                    case 8: // com.elvotec.frakcio_accesos.framework.retrofit.adapters.BooleanTypeAdapter
                        return (T) NetworkModule_ProvideBooleanTypeAdapterFactory.provideBooleanTypeAdapter(singletonCImpl.networkModule);

                    case 9: // com.elvotec.frakcio_accesos.framework.retrofit.adapters.DateTypeAdapter
                        return (T) NetworkModule_ProvideDateTypeAdapterFactory.provideDateTypeAdapter(singletonCImpl.networkModule);

                    case 10: // okhttp3.OkHttpClient
                        // The main client carries only the logging interceptor; the basic-auth
                        // interceptor appears only on the client built by namedOkHttpClient().
                        return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule, singletonCImpl.provideHTTPLoggingInterceptorProvider.get());

                    case 11: // okhttp3.logging.HttpLoggingInterceptor
                        return (T) NetworkModule_ProvideHTTPLoggingInterceptorFactory.provideHTTPLoggingInterceptor(singletonCImpl.networkModule);

                    case 12: // com.elvotec.frakcio_accesos.data.sources.CacheDataSource
                        // Combines the cached Gson with cached SharedPreferences, so building the
                        // cache source can also trigger the whole Gson sub-chain (cases 7 to 9)
                        // and the file-name lookup (case 3).
                        return (T) AppModule_ProvideCacheDataSourceFactory.provideCacheDataSource(singletonCImpl.appModule, singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get());

                    case 13: // android.content.SharedPreferences
                        // Uses the same cached file name as the database case, together with the
                        // application Context from the root module.
                        return (T) PersistenceModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.persistenceModule, singletonCImpl.providePersistenceFileNameProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 14: // com.elvotec.frakcio_accesos.utils.BitmapUtils
                        return (T) AppModule_ProvideBitmapUtilsFactory.provideBitmapUtils(singletonCImpl.appModule);

                    default:
                        // Thrown for an id outside 0 to 14; initialize() must assign every id that
                        // has a case here, and no others.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
