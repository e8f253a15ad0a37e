/*
 * Builds scene-side protocol messages that create, update, enter and destroy dynamic scenes, and
 * sends them through GsClient. Most methods check Transaction.current(): with no transaction they
 * send at once, and inside one they hand the message to pSendWhileCommit. The entry methods first
 * ask Transfer.canChangeMap and send nothing when it refuses. The class keeps no state, so calls
 * need no particular order.
 */
package ares.logic.map;

import ares.logic.GsClient;
import ares.logic.main.ConfigManager;
import ares.logic.util.Conv;
import ares.maplogic.move.GCreateDynamicScene;
import ares.maplogic.move.GDestroyDynamicSceneById;
import ares.maplogic.move.GDestroyDynamicSceneByMapOwner;
import ares.maplogic.move.GEnterDynamicScene;
import ares.maplogic.move.GUpdateDynamicScene;

import com.goldhuman.Common.Octets;

import xdb.Transaction;

/**
 * 动态场景管理
 * 
 */
public class DynamicSceneUtil {

	/**
	 * 创建动态地图，在事务中时于提交后发送
	 * 
	 * @param baseMapId
	 * @param ownerId
	 * @param ownerName
	 * @param reuseable
	 * @param liveTime
	 * @param sceneType
	 * @param param
	 */
	public static void createDynamicScene(int baseMapId, long ownerId, String ownerName, boolean reuseable,
			int liveTime, int sceneType, Octets param) {
		// reuseable is packed into a byte, 1 for true and 0 for false, because the message
		// constructor takes a byte there.
		GCreateDynamicScene gcreate = new GCreateDynamicScene(baseMapId, ownerId, ownerName, (byte) (reuseable ? 1 : 0), liveTime,
				sceneType, param);
		// Outside a transaction there is no commit to wait for, so the message goes out at once.
		if (Transaction.current() == null) {
			GsClient.sendToScene(gcreate);
		} else {
			GsClient.pSendWhileCommit(gcreate);
		}
	}

	/**
	 * 服务器通知更新
	 * 
	 * @param baseMapId
	 * @param ownerId
	 * @param param
	 */
	public static void updateDynamicScene(int baseMapId, long ownerId, Octets param) {
		GUpdateDynamicScene gupate = new GUpdateDynamicScene(baseMapId, ownerId, param);
		if (Transaction.current() == null) {
			GsClient.sendToScene(gupate);
		} else {
			GsClient.pSendWhileCommit(gupate);
		}
	}

	/**
	 * 进入动态场景
	 * 
	 * @param roleId
	 * @param baseMapId
	 * @param ownerId
	 * @param ownerName
	 * @param reusable
	 * @param sceneType
	 * @param gotoType
	 *            进入方式
	 */
	public static boolean enterDynamicScene(long roleId, int baseMapId, int x, int y, int z, long ownerId, String ownerName,
			boolean reusable, int sceneType, int gotoType) {

		// When Transfer.canChangeMap refuses, nothing is sent and false is returned.
		if (!Transfer.canChangeMap(roleId, gotoType, baseMapId)) {
			return false;
		}

		// A reusable scene is sent with reuse 1 and livetime -1; otherwise both stay 0.
		byte reuse = 0;
		int livetime = 0;
		if (reusable) {
			reuse = 1;
			livetime = -1;
		}

		// This is sent at once even inside a transaction; enterDynamicSceneWhileCommit is the form
		// that ties the send to the commit.
		GsClient.sendToScene(new GEnterDynamicScene(roleId, baseMapId, ownerId, ownerName, x, y, z, reuse, livetime, sceneType,
				gotoType, null));
		return true;
	}

	/**
	 * 在地图配置的出生点进入动态场景
	 */
	public static boolean enterDynamicSceneBorn(long roleId, int baseMapId, long ownerId, String ownerName, boolean reusable,
			int sceneType, int gotoType) {
		// A missing config leaves the position at 0, 0, 0. Configured coordinates are multiplied
		// by 1000 first, so a configured 12.5 reaches Conv.toInt as 12500.0.
		MapConfig config = ConfigManager.getInstance().getConf(MapConfig.class).get(baseMapId);
		int x = 0, y = 0, z = 0;
		if (config != null) {
			x = Conv.toInt(config.xjPos * 1000);
			y = Conv.toInt(config.yjPos * 1000);
			z = Conv.toInt(config.zjPos * 1000);
		}
		return DynamicSceneUtil.enterDynamicScene(roleId, baseMapId, x, y, z, ownerId, ownerName, reusable, sceneType, gotoType);

	}

	public static boolean enterDynamicSceneWhileCommit(long roleId, int baseMapId, int x, int y, int z, long ownerId, String ownerName,
			boolean reusable, int sceneType, int gotoType) {

		if (!Transfer.canChangeMap(roleId, gotoType, baseMapId)) {
			return false;
		}

		byte reuse = 0;
		int livetime = 0;
		if (reusable) {
			reuse = 1;
			livetime = -1;
		}
		
		if(Transaction.current() != null){
			GsClient.pSendWhileCommit(new GEnterDynamicScene(roleId, baseMapId, ownerId, ownerName, x, y, z, reuse, livetime, sceneType,
					gotoType, null));

		}else{
			GsClient.sendToScene(new GEnterDynamicScene(roleId, baseMapId, ownerId, ownerName, x, y, z, reuse, livetime, sceneType,
					gotoType, null));
		}
		
		
		// true only means canChangeMap passed; inside a transaction the message has not been sent
		// yet.
		return true;
	}
	
	public static boolean enterDynamicSceneWhileCommit(long roleId, int baseMapId, int x, int y, int z, long ownerId, String ownerName,
			int liveTime, int sceneType, int gotoType, Octets params) {

		if (!Transfer.canChangeMap(roleId, gotoType, baseMapId)) {
			return false;
		}

		// This overload always sends reuse 0 and forwards liveTime and params unchanged, unlike
		// the boolean overload, which derives livetime itself and sends null params.
		byte reuse = 0;
		
		
		if(Transaction.current() != null){
			GsClient.pSendWhileCommit(new GEnterDynamicScene(roleId, baseMapId, ownerId, ownerName, x, y, z, reuse, liveTime, sceneType,
					gotoType, params));

		}else{
			GsClient.sendToScene(new GEnterDynamicScene(roleId, baseMapId, ownerId, ownerName, x, y, z, reuse, liveTime, sceneType,
					gotoType, params));
		}
		
		
		return true;
	}

	/**
	 * 通过map的ownerId销毁动态地图
	 * 
	 * @param baseMapId
	 * @param ownerId
	 */
	public static void destroyDynamicScene(int baseMapId, long ownerId) {
		// This always sends at once; destroyDynamicSceneWhileCommit is the transaction-aware form.
		GsClient.sendToScene(new GDestroyDynamicSceneByMapOwner(baseMapId, ownerId));
	}

	public static void destroyDynamicSceneWhileCommit(int baseMapId, long ownerId) {
		if(Transaction.current() != null){
			GsClient.pSendWhileCommit(new GDestroyDynamicSceneByMapOwner(baseMapId, ownerId));
		}else{
			GsClient.sendToScene(new GDestroyDynamicSceneByMapOwner(baseMapId, ownerId));
		}
		
	}
	
	/**
	 * 通过地图唯一id销毁动态地图
	 * 
	 * @param sceneId
	 */
	public static void destroyDynamicSceneById(long sceneId) {
		// This always sends at once; destroyDynamicSceneByIdWhileCommit defers the send inside a
		// transaction.
		GsClient.sendToScene(new GDestroyDynamicSceneById(sceneId));
	}
	
	/**
	 * 通过地图唯一id销毁动态地图
	 * 
	 * @param sceneId
	 */
	public static void destroyDynamicSceneByIdWhileCommit(long sceneId) {
		if(Transaction.current() != null){
			GsClient.pSendWhileCommit(new GDestroyDynamicSceneById(sceneId));
		}else{
			GsClient.sendToScene(new GDestroyDynamicSceneById(sceneId));
		}
	}

}
