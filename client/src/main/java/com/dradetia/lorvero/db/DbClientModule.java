/*
 * Registers a client module named "db" whose lifecycle hooks do nothing; the data dump actions
 * look it up to get their controllers.
 */
package com.dradetia.lorvero.db;

import com.dradetia.lorvero.framework.client.module.DefaultClientModule;

public class DbClientModule extends DefaultClientModule {

  public DbClientModule() {
    super();
  }

  @Override
  public String getName() {
    // The module name under which this module is identified.
    return "db";
  }

  @Override
  public void initData() {

  }

  @Override
  public void startup() {

  }

  @Override
  public void stop() {

  }

  @Override
  public void release() {

  }
}
