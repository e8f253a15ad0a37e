/*
 * Sends an account's aristocrat exp to the delivery service as a DataBetweenAuAnyAndGS message,
 * with the exp marshalled into info. Robot accounts are skipped and return false.
 */
package ares.logic.yuanbao.aristocrat;

import ares.logic.robot.RobotManager;

import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.DataBetweenAuAnyAndGS;
import gnet.DeliveryManager;

import xdb.Procedure;

public class PUpdateExp2Au extends Procedure {
	private int userid;
	private int exp;
	
	public PUpdateExp2Au(int userid,int exp) {
		this.userid = userid;
		this.exp = exp;
	}

	@Override
	protected boolean process() throws Exception {
		if(RobotManager.isRobot(userid)) {
			return false;
		}
		DataBetweenAuAnyAndGS snd = new DataBetweenAuAnyAndGS();
		snd.flag = 2;
		snd.qtype = 2003; 
		snd.userid = userid;
		snd.info = new OctetsStream().marshal(exp);
		DeliveryManager.getInstance().send(snd);
		return true;
	}

}
