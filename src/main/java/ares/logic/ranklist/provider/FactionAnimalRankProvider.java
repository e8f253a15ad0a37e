/*
 * Sends one page of the faction-animal ranking stored under key 1 of Factionanimalranklist,
 * locating the requester through the faction key read from Properties. Pages hold 15 rows and are
 * capped at the configured maximum, and rows carry faction and animal names with a score. When the
 * requester's faction key is positive, othervalue also gets that faction's animal name, faction
 * name and feed score, joined by semicolons. getScoreRankList returns null.
 */
package ares.logic.ranklist.provider;

import ares.logic.faction.FactionUtil;
import ares.logic.faction.animal.FactionAnimal;
import ares.logic.faction.animal.FactionAnimalManager;
import ares.logic.ranklist.FactionAnimalRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.FactionAnimalRankList;
import xbean.FactionAnimalRankRecord;

import xtable.Factionanimalranklist;
import xtable.Properties;

public class FactionAnimalRankProvider extends RankProvider implements IProvider {
    FactionAnimalRankProvider(int rankType, long requestRoleid) {
        super(rankType, requestRoleid);
    }

    @Override
    public List<Octets> getMarshalOctets(SRequestRankList response, int page) {
        // A missing list returns null before any response field, including othervalue, is written.
        FactionAnimalRankList rankListBean =  Factionanimalranklist.select(1);
        if(null == rankListBean) {
            return null;
        }
        List<FactionAnimalRankRecord> recordList = rankListBean.getRecords();
        
        int start = page * 15;
        int end = (page + 1) * 15;
        // With 31 records, page 1 gives 30 < 31, so hasmore is 0, and page 2 gives 45 < 31 false,
        // so hasmore is 1.
        int hasMorePage = ((page + 1) * 15) < recordList.size() ? 0 : 1;
        
        int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);
                
        List<Octets> octets = new ArrayList<Octets>();
        int myRank = 0;
        
        long myFactionKey = Properties.selectFactionkey(requestRoleid);
        for(int i = 0; i < recordList.size(); ++i) {
            FactionAnimalRankRecord current = recordList.get(i);
            // Ranks in the page are index + 1, so page 1 holds ranks 16 to 30 when maxNum allows.
            if(i >= start && i < end && i < maxNum) {
                FactionAnimalRankData data = new FactionAnimalRankData();
                data.factionkey = current.getFactionkey();
                data.factionname = current.getFactionname();
                data.animalname = current.getAnimalname();
                data.score = current.getScore();
                data.rank = i+1;
                octets.add( new OctetsStream().marshal(data));
            }
            // A match means the requester's faction, not the role itself, holds this position.
            if(current.getFactionkey() == myFactionKey) {
                myRank = i + 1;
            }
        }
        // Positions past maxNum, and factions that are not found, both give myrank 0.
        if(myRank > maxNum) {
            response.myrank = 0;
        }
        else {
            response.myrank = myRank;
        }
        
        response.hasmore = hasMorePage;
        response.page = page;
        
        //return the requesting role's own faction animal info
        long factionKey = Properties.selectFactionkey(requestRoleid);
        // othervalue is left unset when the faction key is 0 or negative.
        if ( factionKey > 0 ){
            FactionAnimal facAnimal = FactionAnimal.getFactionAnimal(factionKey, true);
            String animalName = new String("");
            // An animal id of 0 or less leaves the name empty, so the string starts with a
            // semicolon, for example ";MyFaction;0".
            if ( facAnimal.getAnimalId() > 0 ){
                animalName = FactionAnimalManager.getFactionAnimalName(facAnimal.getAnimalId());
            }
            // The faction name is looked up from the role id, while the animal data comes from the
            // faction key.
            String factionName = FactionUtil.getFactionName(requestRoleid);
            int feedScore = facAnimal.getAnimalFeedScore();
            // Format is animal name, faction name and feed score joined by semicolons, for example
            // "Tiger;MyFaction;120".
            String params = new String(animalName+";"+factionName+";"+Integer.toString(feedScore));
            response.othervalue = params;
        }
        
        return octets;
    }

    @Override
    public RankData getScoreRankList() {
        return null;
    }
}
