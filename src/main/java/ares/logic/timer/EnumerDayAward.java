/*
 * Award timer for one rank-list id. Module creates one for each rank list that has an award time
 * and schedules it daily or weekly. Each run maps the id to a rank-award handler and submits it
 * without waiting.
 */
package ares.logic.timer;

import ares.logic.ranklist.rankaward.PAbsRankAwardHanlder;
import ares.logic.ranklist.rankaward.imp.ApprenticeRankHanlder;
import ares.logic.ranklist.rankaward.imp.CrossFlowerRankHanlder;
import ares.logic.ranklist.rankaward.imp.EveryDayCOCRankHandler;
import ares.logic.ranklist.rankaward.imp.FactionAnimalRankHanlder;
import ares.logic.ranklist.rankaward.imp.FestivalScoreRankHandler;
import ares.logic.ranklist.rankaward.imp.FlowerRankHanlder;
import ares.logic.ranklist.rankaward.imp.FriendRankHanlder;
import ares.logic.ranklist.rankaward.imp.GongdeRankHanlder;
import ares.logic.ranklist.rankaward.imp.PopularRankHanlder;
import ares.logic.ranklist.rankaward.imp.WinterTempleFairRankHandler;
import ares.logic.ranklist.rankaward.imp.WuxunRankHanlder;
import ares.logic.ranklist.rankaward.imp.ZongheRankHanlder;

import java.util.TimerTask;

/**
 * 排行榜的每日触发时钟
 * 
 *
 */
public class EnumerDayAward extends TimerTask {

	/**
	 * Set at construction; it picks the handler and is also passed into it.
	 */
	private int id;

	public EnumerDayAward(int id) {
		super();
		this.id = id;
	}
	
	/**
	 * 根据排行榜id提交对应的发奖过程
	 * 1~7 综合类型排行榜
	 * 22 鲜花日排行榜
	 * 24 鲜花月排行榜
	 * 30 功德排行榜
	 * 32 出师排行榜
	 * 40 人气排行榜
	 * 50、跨服鲜花周排行榜
	 * 51、跨服鲜花月排行榜
	 */
	@Override
	public void run() {
		try {
			PAbsRankAwardHanlder p=null;
			// Ids that share a handler (1–7, 22 and 24, 50 and 51, 75 and 76) are told apart by
			// the id given to its constructor. The switch also covers 34, 46, 47, 74 and 78. Any
			// other id, such as 10, leaves p null, so that run submits nothing.
			switch (this.id) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				p = new ZongheRankHanlder(this.id);
				break;
			case 22:
			case 24:
				p = new FlowerRankHanlder(this.id);
				break;
			case 30:
				p = new GongdeRankHanlder(this.id);
				break;
			case 32:
				p = new ApprenticeRankHanlder(this.id);
				break;
			case 34:
				p = new FriendRankHanlder(this.id);
				break;
			case 40:
				p = new PopularRankHanlder(this.id);
				break;
			case 46:
				p = new FactionAnimalRankHanlder(this.id);
				break;
			case 47:
				p = new WuxunRankHanlder(this.id);
				break;
			case 50:
			case 51:
				p = new CrossFlowerRankHanlder(this.id);
				break;
			case 74:
				p = new WinterTempleFairRankHandler(this.id);
				break;
			case 75:
			case 76:{
				p = new EveryDayCOCRankHandler(this.id);
				break;	
			}
			case 78:{
				p = new FestivalScoreRankHandler(this.id);
				break;	
			}
			default:
				break;
			}
			if (null != p) {
				p.submit();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		}
}
