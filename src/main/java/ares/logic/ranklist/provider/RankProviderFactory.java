/*
 * Maps a rank type to the IProvider that builds its list, using a lazily created singleton. The
 * sign of the type matters only inside the providers: selection uses its absolute value, but the
 * chosen provider gets the original signed type. Several providers treat that signed type as a
 * request for a separate list under the negative key. Types 21 to 24 all go to one flowers
 * provider, and unknown types return null.
 */
package ares.logic.ranklist.provider;

public class RankProviderFactory {

	private static RankProviderFactory _instance;
	
	private RankProviderFactory(){}
	
	/**
	 * Creation happens inside a block synchronized on the RankProvider class, so concurrent first
	 * calls build only one instance; the field is read after leaving the block.
	 */
	public static RankProviderFactory getInstance(){
		synchronized(RankProvider.class){
			if(null == _instance){
				_instance = new RankProviderFactory();
			}
		}
		return _instance;
	}
	
	public IProvider createRankProvider(int rankType, long requestRoleid){
		IProvider provider = null;
		
		// For example -40 becomes 40 and yields a PopularRankProvider constructed with -40.
		int mathAbsRankType = Math.abs(rankType);
		// flower rank types share one provider
		if(mathAbsRankType != 21 && mathAbsRankType != 23 && mathAbsRankType != 22 && mathAbsRankType != 24){
			// Several types share one class: 1 to 7 all create RoleZongheRankProvider, which then
			// tells them apart by the type it stores.
			switch(mathAbsRankType){
			
			case -74:	provider = new WinterTempleFairRankProvider(rankType, requestRoleid);break;
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:		provider = new RoleZongheRankProvider(rankType, requestRoleid);break;
			case 8:		provider = new LevelRankProvider(rankType, requestRoleid);break;
			case 9:		provider = new EquipScoreRankProvider(rankType, requestRoleid);break;
			case 10:	provider = new PetScoreRankProvider(rankType, requestRoleid);break;
			case 11:	provider = new XiaKeRankProvider(rankType, requestRoleid);break;
			case 12:	provider = new FactionRankProvider(rankType, requestRoleid);break;
			case 16:	provider = new PvpRankProvider(rankType, requestRoleid);break;
			case 17:	provider = new PvpHistoryRankProvider(rankType, requestRoleid);break;
			case 30:	provider = new GongdeRankProvider(rankType, requestRoleid);break;
			case 31:	provider = new GudongRankProvider(rankType, requestRoleid);break;
			case 32:	provider = new ApprenticeRankProvider(rankType, requestRoleid);break;
			case 33:	provider = new FormationRankProvider(rankType, requestRoleid);break;
			case 34:	provider = new FriendRankProvider(rankType, requestRoleid);break;
			case 35:	provider = new FactionPowerRankProvider(rankType, requestRoleid);break;
			case 36:	provider = new FactionWeiWangRankProvider(rankType, requestRoleid);break;
			case 39:	provider = new ZuoqiRankProvider(rankType, requestRoleid);break;
			case 40:	provider = new PopularRankProvider(rankType, requestRoleid);break;
			case 41:
			case 42:
			case 43:	provider = new CampBattleRankProvider(rankType, requestRoleid);break;
			case 44:	provider = new PetMaxScoreProvider(rankType, requestRoleid);break;
			case 45:	provider = new DrawingScoreRankProvider(rankType, requestRoleid);break;
			case 46:	provider = new FactionAnimalRankProvider(rankType, requestRoleid);break;
			case 47:	provider = new WuxunRankProvider(rankType, requestRoleid);break;
			case 49:	provider = new FactionActiveRankProvider(rankType, requestRoleid);break;
			case 50:
			case 51:	provider = new CrossFlowerRankProvider(rankType, requestRoleid);break;
			case 52:	provider = new TianjiJuanRankProvider(rankType, requestRoleid);break;
			case 73:	provider = new GodWingScoreRankProvider(rankType, requestRoleid);break;
			case 74:	provider = new WinterTempleFairRankProvider(rankType, requestRoleid);break;
			case 75:
			case 76:	provider = new EveryDayCOCRankProvider(rankType, requestRoleid);break;
			case 77:	provider = new LingMaiRankProvider(rankType, requestRoleid);break;
			case 78:	provider = new FestivalScoreRankProvider(rankType, requestRoleid);break;
			case 79:	provider = new ZhenYuShouRankProvider(rankType, requestRoleid);break;
			
			// Types 301 to 307 each map to their own Cross-prefixed provider class.
			case 301:	provider = new CrossZongheRankProvider(rankType, requestRoleid);break;
			case 302:	provider = new CrossEquipRankProvider(rankType, requestRoleid);break;
			case 303:	provider = new CrossPetRankProvider(rankType, requestRoleid);break;
			case 304:	provider = new CrossXiaKeRankProvider(rankType, requestRoleid);break;
			case 305:	provider = new CrossFormationRankProvider(rankType, requestRoleid);break;
			case 306:	provider = new CrossZuoqiRankProvider(rankType, requestRoleid);break;
			case 307:	provider = new CrossGodWingRankProvider(rankType, requestRoleid);break;
			
			// Unmatched types leave provider null, and the caller receives null.
			default:
				break;
			}
			return provider;
		}
		// Reached only when the absolute type is 21, 22, 23 or 24.
		return new FlowersRankProvider(rankType, requestRoleid);
	}
	
}
