/*
 * Spins the GM role's charge wheel of the given type a given number of times, to test the wheel.
 * The procedure counts failed spins and reports the count, or a success message if every spin
 * succeeded.
 */
package ares.logic.gm;

import ares.logic.yuanbao.chargewheel.ChargeWheelRole;

import xdb.Procedure;

public class Cmd_cwheel extends GMCommand
{
    @Override
    boolean exec( String[] args )
    {
        if( args.length != 2 )
        {
            sendToGM( usage() );
            return false;
        }
        final int wheelType = Integer.valueOf( args[ 0 ] );
        final int count = Integer.valueOf( args[ 1 ] );
        // Counts above 50000 are refused before any spin; for example, 60000 is rejected with its
        // value echoed.
        if( count > 50000 )
        {
            sendToGM( "次数太多了，count=" + count );
            return false;
        }
        new Procedure()
        {

            @Override
            protected boolean process() throws Exception
            {
                int failNum = 0;
                ChargeWheelRole cwRole = ChargeWheelRole.getChargeWheelRole( getGmroleid(), false );
                for( int i = 0; i < count; i++ )
                {
                    // A failed spin does not stop the loop; every requested spin is attempted and
                    // failures are only counted.
                    if( !cwRole.wheel( wheelType ) )
                    {
                        failNum++;
                    }
                }
                if( failNum > 0 )
                {
                    sendToGM( "执行失败，转盘失败次数=" + failNum );
                    return false;
                }
                sendToGM( "执行成功，总共转了" + count + "次" );
                return true;
            }
        }.submit();
        return false;
    }

    @Override
    String usage()
    {
        return "//cwheel type count   type=[1=充值档位1, 2=充值档位2, 3=消费档位1, 4=消费档位2]";
    }

}
