/*
 * Keeps an index from faction index numbers to faction keys and names, stored as one
 * SearchFactionInfo row under key 1, and answers player searches against it. The factory loads or
 * creates that row. start and addFactionInfo fill it, and removeFactionInfo drops entries.
 * searchFaction puts exact index or name hits first, then substring matches, and sends the capped
 * list to one role.
 */
package ares.logic.faction;

import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xbean.FactionBean;
import xbean.FactionInfo;
import xbean.Pod;
import xbean.SearchFactionInfo;

import xtable.Factioninfoindexandname;
import xtable.Factionname2index;
import xtable.Factions;

public class SearchIdOrNameFactions {

    private final SearchFactionInfo searchFactionInfo;
    /**
     * Upper bound on the number of entries sent in one search reply; entries past it are dropped.
     */
    public final static int FACTIONS_SIZE = 200;
    
    /**
     * <b>外部使用工厂方法{@link #getSearchIdOrNameFactions(boolean)}获取的才是正确对象</b>
     * 
     * @param searchFactionInfo 只读数据或读写数据
     */
    private SearchIdOrNameFactions(SearchFactionInfo searchFactionInfo) {
        this.searchFactionInfo = searchFactionInfo;
    }
    
    /**
     * @param readOnly 如果是读信息请设置为true，否则请设置为false
     * @return SearchIdOrNameFactions对象
     */
    public static SearchIdOrNameFactions getSearchIdOrNameFactions(boolean readOnly) {
        SearchFactionInfo searchFactionInfo = null;
        if (readOnly) {
            searchFactionInfo = Factioninfoindexandname.select(1);
        } else {
            searchFactionInfo = Factioninfoindexandname.get(1);    
        }
        if (null == searchFactionInfo) {
            // When the row is missing, a read-only caller gets a fresh object that is never
            // stored, so anything added to it is lost. A writer instead inserts a new row under
            // key 1, so later calls find it.
            if (readOnly) {
                searchFactionInfo = Pod.newSearchFactionInfoData();
            } else {
                searchFactionInfo = Pod.newSearchFactionInfo();
                Factioninfoindexandname.insert(1, searchFactionInfo);    
            }
        }
        return new SearchIdOrNameFactions(searchFactionInfo);
    }
    
    public void start(List<Long> factionKeys) {
        // Every key must have a Factions row, since a missing one leaves factionInfo null and the
        // next call throws. Keys whose index is already present are skipped by addFactionInfo.
        for (long factionKey : factionKeys) {
            FactionInfo factionInfo = xtable.Factions.select(factionKey);
            addFactionInfo(factionInfo.getIndex(), factionKey, factionInfo.getFactionname());
        }
    }
    
    /**
     * 添加帮会索引
     * 
     * @param factionIndex 工会id索引
     * @param factionKey 工会key
     * @param factionName 工会名
     * @return true-添加成功，false-帮会id已存在
     */
    public boolean addFactionInfo(int factionIndex, long factionKey, String factionName) {
        // An existing index is never overwritten, so the key and name registered first for it
        // stay.
        if (this.searchFactionInfo.getFactionmaps().containsKey(factionIndex)) {
            return false;
        }
        FactionBean factionBean = Pod.newFactionBean();
        factionBean.setFactionkey(factionKey);
        factionBean.setFactionname(factionName);
        this.searchFactionInfo.getFactionmaps().put(factionIndex, factionBean);
        return true;
    }
    
    /**
     * 删除帮会索引
     * 
     * @param factionIndex 帮会id索引
     * @return true-删除成功，false-帮会id不存在
     */
    public boolean removeFactionInfo(int factionIndex) {
        if (!this.searchFactionInfo.getFactionmaps().containsKey(factionIndex)) {
            return false;
        }
        FactionBean factionBean = this.searchFactionInfo.getFactionmaps().remove(factionIndex);
        // Also returns false when the index was mapped to null.
        if (null == factionBean) {
            return false;
        }
        return true;
    }
    
    /**
     * 搜索相应的帮会id或name
     * 
     * @param content 帮会id或name
     */
    public boolean searchFaction(long roleId, String content) {
        // Empty input sends no reply at all but still returns true.
        if (CommonUtil.isEmpty(content)) { // 内容为空，返回true
            return true;
        }
        SSearchFactions sendFactions = new SSearchFactions();
        List<Long> searchKeys = new ArrayList<Long>(); // 精确搜索的帮会keys
        if (isLong(content)) {
            long parsedIndex = Long.parseLong(content);
            // 超出int范围的数字不可能是帮会索引
            if (parsedIndex >= Integer.MIN_VALUE && parsedIndex <= Integer.MAX_VALUE) {
                int factionIndex = (int) parsedIndex;
                FactionBean factionBean = this.searchFactionInfo.getFactionmaps().get(factionIndex);
                if (null != factionBean) {
                    searchKeys.add(factionBean.getFactionkey());
                }
            }
        }
        // 精确搜索
        Integer facIndex = xtable.Factionname2index.select(content);
        if (null != facIndex) {
            FactionBean factionBean = this.searchFactionInfo.getFactionmaps().get(facIndex);
            if (null != factionBean) {
                searchKeys.add(factionBean.getFactionkey());
            }
        }
        
        // 模糊搜索
        Set<Long> fuzzyFactionKeys = getSearchByStr(content); // 模糊搜索
        // Removing the exact hits keeps a faction from appearing twice when its name also contains
        // the search text.
        fuzzyFactionKeys.removeAll(searchKeys);
        
        // 精确搜索结果在前
        for (Long fid : searchKeys) {
            sendFactions.searchfactions.add(FactionUtil.getFactionSummaryInfoByKey(fid));
        }
        
        List<FactionSummaryInfo> fuzzyFactionList = new LinkedList<FactionSummaryInfo>();
        // 组装 FactionSummaryInfo
        for (Long fid : fuzzyFactionKeys) {
            fuzzyFactionList.add(FactionUtil.getFactionSummaryInfoByKey(fid));
        }
        // 增加名称长度排序
        Collections.sort(fuzzyFactionList, new Comparator<FactionSummaryInfo>() {
            @Override
            public int compare(FactionSummaryInfo o1, FactionSummaryInfo o2) {
                return o1.factionname.length() - o2.factionname.length();
            }
        });
        sendFactions.searchfactions.addAll(fuzzyFactionList);
        
        // 总共不超过200个
        if (sendFactions.searchfactions.size() > FACTIONS_SIZE) {
            // Copies the first 200 entries into a new list so the reply does not keep a view of
            // the longer list.
            sendFactions.searchfactions = new ArrayList<FactionSummaryInfo>(sendFactions.searchfactions.subList(0, FACTIONS_SIZE));
        }
        CommonUtil.sendProtocol(roleId, sendFactions);
        return true;
    }
    
    /**
     * 根据名称模糊搜索帮会的factions的id
     * 
     * @param content 帮会名称
     * @return 帮会的ids
     */
    public Set<Long> getSearchByStr(String content) {
        // Scans every entry, so the cost grows with the number of indexed factions. An empty
        // content string matches every name here.
        Set<Long> factionKeys = new HashSet<Long>();
        
        for (FactionBean factionBean : this.searchFactionInfo.getFactionmaps().values()) {
            if (fuzzyMatch(factionBean.getFactionname(), content)) {
                factionKeys.add(factionBean.getFactionkey());
            }
        }
        
        return factionKeys;
    }
    
    private boolean fuzzyMatch(String factionName, String content) {
        // Plain case-sensitive substring test.
        if (factionName.indexOf(content) > -1) {
            return true;
        }
        return false;
    }
    
    /**
     * Accepts any text that Long.parseLong accepts, including a leading minus sign. Blank text or
     * text with spaces fails.
     */
    private boolean isLong(String value) {
        try {
            Long.parseLong(value);
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }
    }
}
