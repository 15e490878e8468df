/*
 * Forwards view clicks to a shared Listener: each instance keeps one fixed position and passes it,
 * with the clicked view, to onItemClick.
 */
package de.jaltavo.app.storelocator.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
  public final int position;

  public final OnClickListener.Listener listener;

  public OnClickListener(OnClickListener.Listener listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    listener.onItemClick(position, view);
  }

  public interface Listener {
    void onItemClick(int position, View view);
  }
}
