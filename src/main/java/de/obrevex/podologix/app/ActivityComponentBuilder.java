/*
 * Redeclares the methods of builders.ActivityBuilder so that build is typed to return
 * components.ActivityComponentBase.
 */
package de.obrevex.podologix.app;

import android.app.Activity;

public interface ActivityComponentBuilder extends builders.ActivityBuilder {
  @Override
  components.ActivityComponentBase build();

  @Override
  builders.ActivityBuilder activity(Activity activity);
}
