/*
 * Repairs a role's trainable mounts whose records hold stage 0 with count 1, by setting stage 1
 * and clearing times and count. For each repaired mount it refreshes final attributes, sends the
 * new stage and the full mount info to the role, and queues a fight power recalculation. A log of
 * before and after values is built in a StringBuffer and reported to the GM once the procedure has
 * finished.
 */
package ares.logic.gm;

import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;
import ares.logic.zuoqi.SUpZuoqiStage;
import ares.logic.zuoqi.SZuoqiInfo;
import ares.logic.zuoqi.ZuoqiColumn;
import ares.logic.zuoqi.ZuoqiManager;
import ares.logic.zuoqi.ZuoqiRole;

import java.util.Map;

import xbean.ZuoqiInfo;

import xdb.Procedure;

/**
 * 方法描述：修复异常坐骑
 */
public class Cmd_fixzuoqi extends GMCommand{

	/*
	 * @param args
	 * @return
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		// No argument targets the GM's own role; one argument gives the role id.
		long roleid = 0;
		if (args.length < 1) {
			roleid = getGmroleid();
		}else if (args.length == 1) {
			roleid = Long.parseLong(args[0]);
		}
		final StringBuffer sb = new StringBuffer();
		final long _roleid = roleid;
		try {
			new Procedure(){
				@Override
				protected boolean process() throws Exception {
					ZuoqiColumn zuoqiCol = ZuoqiColumn.getRoleZuoqiColumn(_roleid, false, null);
					for (Map.Entry<Integer, ZuoqiInfo> entry : zuoqiCol.getxZuoqis().getRolezuoqimap().entrySet()) {
						ZuoqiInfo zuoqiInfo = entry.getValue();
						if (ZuoqiManager.getInstance().canTrain(zuoqiInfo.getZuoqiid())) {
							// Only the pair stage 0 with count 1 is repaired; a trainable mount at
							// stage 0 with any other count is left as it is.
							if (zuoqiInfo.getStage() == 0 && zuoqiInfo.getCount() == 1) {
								sb.append("修复之前为！坐骑id="+zuoqiInfo.getZuoqiid()+",坐骑key="+entry.getKey()+",count="+zuoqiInfo.getCount()+",times="+zuoqiInfo.getTimes()+";");
								zuoqiInfo.setStage(1);
								zuoqiInfo.setTimes(0);//升星次数清零
								zuoqiInfo.setCount(0);//物品加成清零
								sb.append("修复之后为,count="+zuoqiInfo.getCount()+",times="+zuoqiInfo.getTimes()+";");
								
								// The mount view is fetched after the fields are reset, so
								// updateAllFinalAttrs and getProtocoInfo work from the repaired
								// values.
								ZuoqiRole zuoqiRole = ZuoqiRole.getZuoqi(_roleid, zuoqiInfo, false);
								zuoqiRole.updateAllFinalAttrs();//刷新坐骑最终属性
								
								SUpZuoqiStage send = new SUpZuoqiStage();
								send.zuoqikey=zuoqiInfo.getZuoqikey();
								send.stage = zuoqiInfo.getStage();
								send.times = zuoqiInfo.getTimes();
								
								CommonUtil.sendProtocol(_roleid, send);
								
								SZuoqiInfo send2 = new SZuoqiInfo();
								send2.zuoqiinfo = zuoqiRole.getProtocoInfo();
								CommonUtil.sendProtocol(_roleid, send2);
								
								// Queued with pexecuteWhileCommit, one PCalFightPower per repaired
								// mount, tagged ZUOQI_STAGE_UP.
								Procedure.pexecuteWhileCommit(new PCalFightPower(_roleid, PCalFightPower.ZUOQI_STAGE_UP));
							}
						}
					}
					return true;
				}
				
			}.submit().get();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An empty buffer means no mount matched, so the GM is told there was nothing to repair.
		if("".equals(sb.toString())){
			sendToGM("roleid="+roleid+",没有异常坐骑数据！");
		}else {
			sendToGM("roleid="+roleid+",修复成功！"+sb.toString());
		}
		return true;
	}

	/*
	 * @return
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//fixzuoqi roleid";
	}

}
