/*
 * Builds the next state from a ping result, active or dead, linked to the previous state.
 */
package com.dradetia.lorvero.sbiproxy.session;

public class SbiStateFactory
{
  public static AbstractSbiState createSbiState(boolean livable, AbstractSbiState lastState)
  {
    AbstractSbiState state = null;
    if (livable)
      state = new SbiActiveState();
    else {
      state = new SbiDeadState();
    }
    state.setLastState(lastState);
    return state;
  }
}
