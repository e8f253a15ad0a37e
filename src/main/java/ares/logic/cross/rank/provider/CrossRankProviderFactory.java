/*
 * Lazily created singleton that turns a rank type number into a newly built provider. Each
 * provider carries the sign-stripped type and the given server id.
 */
package ares.logic.cross.rank.provider;

/**
 * 
 * 排行bean工厂类
 *
 */
public class CrossRankProviderFactory {

	private static CrossRankProviderFactory instance;
	
	private CrossRankProviderFactory(){
	}
	
	public static CrossRankProviderFactory getInstance(){
		// The null check and the creation both happen under the class lock, so concurrent first
		// calls produce a single instance.
		synchronized(CrossRankProviderFactory.class){
			if(null  == instance){
				instance = new CrossRankProviderFactory();
			}
		}
		return instance;
	}
	 
	public ICrossRankProvider getProvider(int rankType, int serverid){
		ICrossRankProvider provider = null;
		// The sign is dropped first, so a type of -3 and a type of 3 both yield a pet provider
		// whose rankType is 3.
		rankType = Math.abs(rankType);
		 // Types other than 1 to 6 and 14 match no case, so the method returns null for them.
		 switch(rankType){
		 case 1:
			 provider = new CrossZongheRankProvider(rankType,serverid);
			 break;
		 case 2:
			 provider = new CrossEquipRankProvider(rankType, serverid);
			 break;
		 case 3:
			 provider = new CrossPetRankProvider(rankType,serverid);
			 break;
		 case 4:
			 provider = new CrossXiakeRankProvider(rankType, serverid);
			 break;
		 case 5:
			 provider = new CrossFormationRankProvider(rankType,serverid);
			 break;
		 case 6:
			 provider = new CrossZuoqiRankProvider(rankType,serverid);
			 break;
		 case 14:
			 provider = new CrossGodWingRankProvider(rankType, serverid);
			 break;
		 }
		 return provider;
	}
}
