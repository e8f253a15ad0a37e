/*
 * Procedure that gives a role the transform mount named in the SZuoQiBianShen config and puts the
 * role on it. It fails for an unknown transform id or when a transform already exists on the same
 * task line. Otherwise it dismounts the role and remembers a non-transform selection. It then adds
 * the mount with 60L and the task line in param, and flies or rides according to conf.attribute.
 */
package ares.logic.zuoqi;

import ares.logic.main.ConfigManager;
import ares.logic.role.SZuoQiBianShen;

import java.util.HashMap;
import java.util.Map;

import xdb.Procedure;

/**
 *
 * 坐骑转换
 *
 */
public class PTransformZuoqiProc extends Procedure {
	private final int tranformId;
	private final long roleId;
	private final int transformTaskLineId;

	public PTransformZuoqiProc(int tranformId,long roleId,int transformTaskLineId) {
		this.tranformId = tranformId;
		this.roleId = roleId;
		this.transformTaskLineId = transformTaskLineId;
	}

	protected boolean process() throws Exception {
		SZuoQiBianShen conf = ConfigManager.getInstance().getConf(SZuoQiBianShen.class).get(tranformId);
		if(null == conf)
			return false;
		ZuoqiColumn zuoqiColumn = ZuoqiColumn.getZuoqiColumn(roleId, false);
		if(zuoqiColumn.hasSameTaskLineTransformZuoqi(transformTaskLineId)){
			//同任务线只能添加一个
			return false;
		}
		zuoqiColumn.clientRequstOffTheZuoqi();
		zuoqiColumn = ZuoqiColumn.getZuoqiColumn(roleId, false);
		Map<Integer,Object> param = new HashMap<Integer,Object>();
		// Key 1 carries the task line id into addZuoqi; result collects whatever addZuoqi writes
		// back and is not read here.
		param.put(1, transformTaskLineId);
		Map<Integer,Object> result = new HashMap<Integer,Object>();
		int selectKey = zuoqiColumn.getSelectedKey();
		//记录原选中的非变身坐骑
		ZuoqiRole zuoqiRole = ZuoqiRole.getZuoqi(roleId, selectKey, false);
		if(null != zuoqiRole && !zuoqiRole.isTransformTask()){
			// Saved before addZuoqi runs. When the selected mount is missing or is itself a
			// transform mount, setSelectKeyCopy is not called.
			zuoqiColumn.setSelectKeyCopy(selectKey);
		}
		if(!zuoqiColumn.addZuoqi(conf.zuoqiID, 60L, false, param, result))
			return false;
		zuoqiColumn = ZuoqiColumn.getZuoqiColumn(roleId, false);
		// An attribute of 1 flies the mount through flyTheZuoqi; any other value rides it through
		// upTheZuoqi.
		if(conf.attribute == 1)
			zuoqiColumn.flyTheZuoqi();
		else
			zuoqiColumn.upTheZuoqi();
		return true;
	}
}
