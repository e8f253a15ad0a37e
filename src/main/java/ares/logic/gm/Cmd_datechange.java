/*
 * Triggers the end-of-day processing immediately by running EndOfDayTask synchronously on the
 * calling thread.
 */
package ares.logic.gm;

import ares.logic.timer.EndOfDayTask;

/**
 * 处理日期变更
 */
public class Cmd_datechange extends GMCommand
{

    @Override
    boolean exec( String[] args )
    {
        new EndOfDayTask().run();
        return true;
    }

    @Override
    String usage()
    {
        return null;
    }

}
