/*
 * Defines the Dagger component tree that Hilt uses to inject this app, from the @Singleton root
 * down to per-activity, per-fragment, per-view, per-service and per-ViewModel subcomponents.
 * SingletonC is the only @Component. Each child subcomponent is reachable only because its parent
 * installs a builder module that declares it and binds its Builder to the library builder type.
 * The chain runs SingletonC, ActivityRetainedC, ActivityC, FragmentC, ViewWithFragmentC, with
 * ViewModelC under ActivityRetainedC, ViewC under ActivityC and ServiceC under SingletonC. Every
 * child sees all bindings of its ancestors, so AppModule, NetworkModule and PersistenceModule
 * bindings reach every screen, ViewModel and service.
 */
package com.elvotec.frakcio_accesos;

import com.elvotec.frakcio_accesos.di.AppModule;
import com.elvotec.frakcio_accesos.di.NetworkModule;
import com.elvotec.frakcio_accesos.di.PersistenceModule;
import com.elvotec.frakcio_accesos.di.PreviewScannerModule;
import com.elvotec.frakcio_accesos.ui.catalogs.CatalogsFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.catalogs.CatalogsViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.catalogs.LocalCatalogsFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.catalogs.LocalCatalogsViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.doors.DoorManagementFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.doors.DoorManagementViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.invitations.InvitationsFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.invitations.InvitationsViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.login.LoginFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.login.LoginViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.menu.MenuActivity_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.menu.MenuViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.notifications.NotificationsFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.notifications.NotificationsViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.photos.ImageSelectorBottomSheetFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.photos.camera.CameraFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.photos.camera.CameraViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.photos.ip_camera.IPCameraFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.photos.ip_camera.IPCameraViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.photos.preview.PreviewFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.photos.preview.PreviewViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.photos.viewer.ViewerFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.photos.viewer.ViewerViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.registers.RegisterFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.registers.RegisterViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.registers.detail.RegisterDetailFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.registers.detail.RegisterDetailViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.registration.NewRegistrationFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.registration.NewRegistrationViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.registration.additional.AdditionalDataFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.registration.additional.AdditionalDataViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.registration.personal.PersonalFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.registration.personal.PersonalViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.registration.successful.SuccessfulFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.registration.successful.SuccessfulViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.registration.visit.VisitDataFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.registration.visit.VisitDataViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.residents.ResidentsFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.residents.ResidentsViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.scanner.QRScannerFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.scanner.QRScannerViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.scanner.invitation.InvitationInfoFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.scanner.invitation.InvitationInfoViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.scanner.preview.PreviewQRScannerFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.scanner.preview.PreviewQRScannerViewModel_HiltModules;
import com.elvotec.frakcio_accesos.ui.splash.SplashFragment_GeneratedInjector;
import com.elvotec.frakcio_accesos.ui.splash.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class BaseApp_HiltComponents {
  /**
   * The private constructor keeps the outer class from being instantiated from outside; it only
   * namespaces the nested components and modules.
   */
  private BaseApp_HiltComponents() {
  }

  /**
   * Per-activity subcomponent, child of ActivityRetainedC through ActivityCBuilderModule.
   * Implementing MainActivity_GeneratedInjector and MenuActivity_GeneratedInjector gives it the
   * inject methods those two activities call, so an activity not listed here cannot be injected.
   * Installing the FragmentC and ViewC builder modules makes it the parent of both. The
   * entry-point interfaces let the library's component managers pull those builders and the
   * default ViewModel factories out of an activity component.
   */
  @Subcomponent(
      modules = {
        BaseApp_HiltComponents.FragmentCBuilderModule.class,
        BaseApp_HiltComponents.ViewCBuilderModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      MenuActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends the library ActivityComponentBuilder so code that only knows the generic builder
    // type can create this concrete component; ActivityCBuilderModule binds one to the other.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Subcomponent built for each ViewModel instance, child of ActivityRetainedC through
   * ViewModelCBuilderModule. Every ViewModel whose BindsModule is installed here also has its
   * KeyModule installed one level up in ActivityRetainedC, so adding or removing a ViewModel means
   * keeping both lists in step. ViewModelFactoriesEntryPoint is how the Hilt ViewModel factory
   * reads the bound ViewModels from this component.
   */
  @Subcomponent(
      modules = {
        AdditionalDataViewModel_HiltModules.BindsModule.class,
        CameraViewModel_HiltModules.BindsModule.class,
        CatalogsViewModel_HiltModules.BindsModule.class,
        DoorManagementViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        IPCameraViewModel_HiltModules.BindsModule.class,
        InvitationInfoViewModel_HiltModules.BindsModule.class,
        InvitationsViewModel_HiltModules.BindsModule.class,
        LocalCatalogsViewModel_HiltModules.BindsModule.class,
        LoginViewModel_HiltModules.BindsModule.class,
        MenuViewModel_HiltModules.BindsModule.class,
        NewRegistrationViewModel_HiltModules.BindsModule.class,
        NotificationsViewModel_HiltModules.BindsModule.class,
        PersonalViewModel_HiltModules.BindsModule.class,
        PreviewQRScannerViewModel_HiltModules.BindsModule.class,
        PreviewViewModel_HiltModules.BindsModule.class,
        QRScannerViewModel_HiltModules.BindsModule.class,
        RegisterDetailViewModel_HiltModules.BindsModule.class,
        RegisterViewModel_HiltModules.BindsModule.class,
        ResidentsViewModel_HiltModules.BindsModule.class,
        SendNotificationsViewModel_HiltModules.BindsModule.class,
        SplashViewModel_HiltModules.BindsModule.class,
        SuccessfulViewModel_HiltModules.BindsModule.class,
        VehicleDataViewModel_HiltModules.BindsModule.class,
        ViewerViewModel_HiltModules.BindsModule.class,
        VisitDataViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to the generic ViewModelComponentBuilder by ViewModelCBuilderModule, which is what the
    // ViewModel factory uses to open a new ViewModelC.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Hilt's retained scope, which survives activity configuration changes; child of SingletonC
   * through ActivityRetainedCBuilderModule. It parents both ActivityC and ViewModelC, so
   * ViewModels hang off the retained component rather than the short-lived activity component. Its
   * KeyModule list pairs one-to-one with ViewModelC's BindsModule list. The LifecycleModule and
   * the lifecycle entry point expose the retained lifecycle to the library's manager.
   */
  @Subcomponent(
      modules = {
        AdditionalDataViewModel_HiltModules.KeyModule.class,
        BaseApp_HiltComponents.ActivityCBuilderModule.class,
        BaseApp_HiltComponents.ViewModelCBuilderModule.class,
        CameraViewModel_HiltModules.KeyModule.class,
        CatalogsViewModel_HiltModules.KeyModule.class,
        DoorManagementViewModel_HiltModules.KeyModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        IPCameraViewModel_HiltModules.KeyModule.class,
        InvitationInfoViewModel_HiltModules.KeyModule.class,
        InvitationsViewModel_HiltModules.KeyModule.class,
        LocalCatalogsViewModel_HiltModules.KeyModule.class,
        LoginViewModel_HiltModules.KeyModule.class,
        MenuViewModel_HiltModules.KeyModule.class,
        NewRegistrationViewModel_HiltModules.KeyModule.class,
        NotificationsViewModel_HiltModules.KeyModule.class,
        PersonalViewModel_HiltModules.KeyModule.class,
        PreviewQRScannerViewModel_HiltModules.KeyModule.class,
        PreviewViewModel_HiltModules.KeyModule.class,
        QRScannerViewModel_HiltModules.KeyModule.class,
        RegisterDetailViewModel_HiltModules.KeyModule.class,
        RegisterViewModel_HiltModules.KeyModule.class,
        ResidentsViewModel_HiltModules.KeyModule.class,
        SendNotificationsViewModel_HiltModules.KeyModule.class,
        SplashViewModel_HiltModules.KeyModule.class,
        SuccessfulViewModel_HiltModules.KeyModule.class,
        VehicleDataViewModel_HiltModules.KeyModule.class,
        ViewerViewModel_HiltModules.KeyModule.class,
        VisitDataViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder in ActivityRetainedCBuilderModule, which
    // SingletonC installs, so the retained manager obtains it from the root component.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service subcomponent, child of SingletonC through ServiceCBuilderModule. It installs no
   * modules of its own, so services see only what SingletonC and its modules provide.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached through ServiceCBuilderModule's binding to the generic ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Per-fragment subcomponent, child of ActivityC through FragmentCBuilderModule, so each fragment
   * also sees activity- and app-level bindings. Each fragment injector it implements adds the
   * inject method for one fragment type; a fragment missing from this list cannot be injected.
   * PreviewScannerModule is installed only at this level, so its bindings reach fragments and
   * ViewWithFragmentC but not activities, ViewModels or services.
   */
  @Subcomponent(
      modules = {
        ViewWithFragmentCBuilderModule.class,
        PreviewScannerModule.class
      }
  )
  public abstract static class FragmentC implements CatalogsFragment_GeneratedInjector,
      LocalCatalogsFragment_GeneratedInjector,
      DoorManagementFragment_GeneratedInjector,
      InvitationsFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      SendNotificationsFragment_GeneratedInjector,
      ImageSelectorBottomSheetFragment_GeneratedInjector,
      CameraFragment_GeneratedInjector,
      IPCameraFragment_GeneratedInjector,
      PreviewFragment_GeneratedInjector,
      ViewerFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      RegisterDetailFragment_GeneratedInjector,
      NewRegistrationFragment_GeneratedInjector,
      AdditionalDataFragment_GeneratedInjector,
      PersonalFragment_GeneratedInjector,
      SuccessfulFragment_GeneratedInjector,
      VehicleDataFragment_GeneratedInjector,
      VisitDataFragment_GeneratedInjector,
      ResidentsFragment_GeneratedInjector,
      QRScannerFragment_GeneratedInjector,
      InvitationInfoFragment_GeneratedInjector,
      PreviewQRScannerFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule, installed in ActivityC.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Subcomponent for views attached directly to an activity, reached through ViewCBuilderModule in
   * ActivityC. It has no modules and is not under FragmentC, so PreviewScannerModule bindings are
   * not visible here.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Subcomponent for views created inside a fragment. As a child of FragmentC it sees
   * PreviewScannerModule bindings, unlike ViewC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule, installed in
     * FragmentC.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Listing ActivityC under subcomponents is what attaches it to whichever component installs this
   * module, here ActivityRetainedC.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets a request for the generic ActivityComponentBuilder resolve to ActivityC.Builder.
     * Without it, the builder entry point on ActivityRetainedC would have no binding and Dagger
     * would reject the graph.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Supplies the builder that the retained-component entry point on SingletonC returns.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC a direct child of the root, a sibling of
   * ActivityRetainedC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Supplies the builder returned by ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragments are children of the activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Supplies the builder returned by FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule, making ViewC a sibling of FragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Supplies the builder returned by ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, so ViewModelC sees retained-level bindings but
   * nothing activity-scoped.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Supplies the ViewModelComponentBuilder the Hilt ViewModel factory uses for each new
     * ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views created inside fragments get a component below the
   * fragment's.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Supplies the builder returned by ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
        AppModule.class,
        ApplicationContextModule.class,
        BaseApp_HiltComponents.ActivityRetainedCBuilderModule.class,
        BaseApp_HiltComponents.ServiceCBuilderModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        NetworkModule.class,
        PersistenceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
