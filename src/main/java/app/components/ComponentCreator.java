/*
 * Serves as a single ComponentFactory for four Firebase component registrations: factoryId picks
 * which registrar's factory method builds the component from the container.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentCreator implements ComponentFactory {
   public final int factoryId;

   public ComponentCreator(int factoryId) {
      this.factoryId = factoryId;
   }

   @Override
   public final Object create(ComponentContainer container) {
      switch(this.factoryId) {
      case 0:
         return FirebaseInstallationsRegistrar.a(container);
      case 1:
         return FirebasePerfRegistrar.a(container);
      case 2:
         return DefaultUserAgentPublisher.a(container);
      // Ids 0, 1 and 2 match exactly; any other id, not only 3, lands on RemoteConfigRegistrar.
      default:
         return RemoteConfigRegistrar.a(container);
      }
   }
}
