/*
 * Starts the map module: it sets up NPC templates and scenes, signals the monster generator,
 * starts the worker threads, loads AI and walkable-grid data, restores the PvP protection deadline
 * and schedules a once-per-second notification to the scene. Exit stops and clears three of those
 * threads, and reload always reports that reloading is unsupported.
 */
package ares.logic.scene;

import ares.logic.EnterWorldThread;
import ares.logic.GsClient;
import ares.logic.battle.spvp.SPvPManager;
import ares.logic.main.ModuleInterface;
import ares.logic.main.ReloadResult;
import ares.logic.map.GsMapThread;
import ares.logic.map.MapPKAreaManager;
import ares.logic.map.MapWalkableGridManager;
import ares.logic.scene.manager.TemplateNpcManager;
import ares.logic.scene.npcai.AIManager;
import ares.maplogic.GNotifyMapSendRoleDelayProtocol;
import ares.maplogic.MStartShowMonsterGenerator;

import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

import xdb.Procedure;
import xdb.Xdb;

import xtable.Protecttime;

public class Module implements ModuleInterface
{
	
	public static final Logger logger = Logger.getLogger(Module.class);
	
	@Override
	public void init() throws Exception
	{
		logger.info("map模块初始化开始");
		TemplateNpcManager.getInstance().init();
		SceneManager.getInstance().init();
		
		//地图如果要和模块有关联服务处理的 放到这个后面
		SceneClient.pSend(new MStartShowMonsterGenerator());
		logger.info("map模块初始化完成");
		
		MapThread.getInstance().start();
		GsMapThread.getInstance().start();
		SendProtocolThread.getInstance().start();
		EnterWorldThread.getInstance().start();
		AIManager.getInstance().loadConfig();
		initProtectTime();
		initpvpladder();
		MapWalkableGridManager.init();
		
		// With a fixed delay, the first run comes one second after init and each later run one
		// second after the previous run ends, so runs never overlap.
		Xdb.executor().scheduleWithFixedDelay(new Runnable(){
			@Override
			public void run(){
				GsClient.sendToScene(new GNotifyMapSendRoleDelayProtocol());
			}
		}, 1,1, TimeUnit.SECONDS);
		MapPKAreaManager.init();
	}
	
	private void initProtectTime()
	{
		// Record 1 holds the stored protection start time; a null result means no start time has
		// been stored yet.
		Long protectedTime =  Protecttime.select(1);
		if(protectedTime == null)
		{
			setproTime();
		}else{
			// The deadline is the start time plus 1000*60*60*24*15 = 1,296,000,000 ms, which is
			// fifteen days; the product still fits in an int.
			SPvPManager.PROTECTE_TIME = protectedTime + 1000 * 60 * 60 * 24 * 15;
		}
	}
	
	private void initpvpladder()
	{
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				return true;
			}
		}.submit();
	}
	private void setproTime()
	{
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				// Re-reads inside the procedure and inserts the current time only if the record is
				// still absent, so the first stored start time is kept across restarts.
				Long protectedTime = Protecttime.get(1);
				if(protectedTime == null)
				{
					protectedTime = System.currentTimeMillis();
					Protecttime.insert(1, protectedTime);
				}
				SPvPManager.PROTECTE_TIME = protectedTime + 1000 * 60 * 60 * 24 * 15;
				return true;
			}
		}.submit();
	}
	
	@Override
	public void exit()
	{
		MapThread.getInstance().shutdown();
		MapThread.getInstance().clear();
		SendProtocolThread.getInstance().shutdown();
		SendProtocolThread.getInstance().clear();
		EnterWorldThread.getInstance().shutdown();
		EnterWorldThread.getInstance().clear();
	}

	@Override
	public ReloadResult reload() throws Exception
	{
		return new ReloadResult(false,"module" + getClass().getName() + "not support reload");
	}

}
