package de.obrevex.podologix.app;

import android.app.Activity;

/**
 * Narrows the activity component builder so that activity returns the builder and build returns
 * X0.a_2.
 */
public interface ActivityComponentBuilder extends a1.a_2 {
  @Override
  X0.a_2 build();

  @Override
  a1.a_2 activity(Activity activity);
}
