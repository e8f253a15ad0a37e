/*
 * When run, submits a Procedure that calls FactionCamp.autoCancalChangeCamp for the stored faction
 * id. That boolean is returned as the procedure's own result. The work goes through submit rather
 * than running inline on the timer thread.
 */
package ares.logic.timer;

import ares.logic.camp.FactionCamp;

import xdb.Procedure;

/**
 *  切换阵营确认倒计时定时器
 */
public class ConfirmChangeCampTimer extends com.goldhuman.Common.Runnable
{

	private long factionId;

	public ConfirmChangeCampTimer(long factionId)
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
				// 处理取消确认阵营事件
				
				boolean reslut = FactionCamp.autoCancalChangeCamp(factionId);
				return reslut;
			}
		};

		proc.submit();
	}
}
