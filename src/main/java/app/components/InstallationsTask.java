/*
 * Runnable that calls FirebaseInstallations.c with the held instance and forceRefresh, which the
 * constructor always sets to false.
 */
package app.components;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsTask implements Runnable {
   public final boolean forceRefresh;
   public final FirebaseInstallations installations;

   public InstallationsTask(FirebaseInstallations installations) {
      this.installations = installations;
      this.forceRefresh = false;
   }

   @Override
   public final void run() {
      FirebaseInstallations.c(this.installations, this.forceRefresh);
   }
}
