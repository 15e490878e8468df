/*
 * Adapts Android's click callback to an item callback: each instance keeps a fixed position and,
 * on click, passes that position and the clicked view to its Listener.
 */
package de.jaltavo.app.reward.generated.callback;

import android.view.View;

public final class OnClickListener
  implements View.OnClickListener
{
  public final Listener listener;
  public final int position;
  
  public OnClickListener(Listener paramListener, int paramInt)
  {
    listener = paramListener;
    position = paramInt;
  }
  
  @Override
  public void onClick(View paramView)
  {
    listener.onItemClick(position, paramView);
  }
  
  public abstract interface Listener
  {
    public abstract void onItemClick(int paramInt, View paramView);
  }
}
