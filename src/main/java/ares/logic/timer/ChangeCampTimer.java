/*
 * When run, submits a Procedure that calls FactionCamp.changeCampEvent for the stored faction id.
 * That call's boolean is returned as the procedure's own result. The work is handed to submit
 * rather than run on the calling thread.
 */
package ares.logic.timer;

import ares.logic.camp.FactionCamp;

import xdb.Procedure;

/**
 *  切换阵营倒计时相关
 */
public class ChangeCampTimer extends com.goldhuman.Common.Runnable
{

	private long factionId;

	public ChangeCampTimer(long factionId)
	{
		this.factionId = factionId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.goldhuman.Common.Runnable#run()
	 */
	@Override
	public void run()
	{

		Procedure proc = new Procedure()
		{
			protected boolean process() throws Exception
			{
				// 修改阵营
				
				boolean reslut = FactionCamp.changeCampEvent(factionId);
				return reslut;
			}
		};

		proc.submit();
	}
}
