/*
 * Forces completion of a scenario task. args[0] is the task id and the optional args[1] the role,
 * which defaults to the GM. Inside a Procedure the role's ScenarioTaskColumn is scanned. A task
 * with the matching id has its value set to 1 and is committed through PCommitScenarioTask.
 */
package ares.logic.gm;

import ares.logic.task.PCommitScenarioTask;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;

import java.util.concurrent.ExecutionException;

import xdb.Procedure;

public class Cmd_ctask extends GMCommand
{
    @Override
    boolean exec( String[] args )
    {
        long roleid = getGmroleid();
        if( args.length > 1 )
        {
            roleid = Long.valueOf( args[ 1 ] );
        }
        final long roleId = roleid;
        final int taskId = Integer.valueOf( args[ 0 ] );
        try
        {
            new Procedure()
            {
                @Override
                protected boolean process() throws Exception
                {
                    // The procedure waits on get(), so exec returns only after the scan and commit
                    // end.
                    ScenarioTaskColumn tsc = new ScenarioTaskColumn( roleId, false );
                    for( ScenarioTask task : tsc )
                    {
                        if( task.getTaskId() == taskId )
                        {
                            task.setTaskValue( 1 );
                            // call() runs the commit inside this procedure, after the value
                            // change, so the commit sees the task's value as 1.
                            new PCommitScenarioTask( roleId, taskId, false ).call();
                            sendToGM( "成功给玩家完成任务:" + taskId );
                            return true;
                        }
                    }
                    sendToGM( "不存在的玩家任务:" + taskId );
                    return false;
                }
            }.submit().get();
        }
        catch( InterruptedException e )
        {
            e.printStackTrace();
        }
        catch( ExecutionException e )
        {
            e.printStackTrace();
        }
        // Returns true whether or not the task was found, and even after an interrupted or failed
        // procedure.
        return true;
    }

    @Override
    String usage()
    {
        return "//ctask taskid [roleid]";
    }
}
