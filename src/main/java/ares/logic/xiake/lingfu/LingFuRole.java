/*
 * Manages a role's rune schemes stored in the Linffu table. Each scheme maps slot ids to a value:
 * -1 for a locked slot, 0 for an empty one, or a rune item id. getLinfFuRole wraps the stored
 * record and hands out Scheme views that read and write it in place; createScheme and
 * flushLingFuScore throw unless the role was opened writable. Inlaying and removing runes change a
 * scheme's score, after which flushLingFuScore picks the top-scoring schemes, sums them into the
 * role's max score and triggers xiake rank and fight-power recalculation. Static helpers open a
 * read-only view to supply attribute bonuses and minimum levels to other modules.
 */
package ares.logic.xiake.lingfu;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.event.Poster;
import ares.logic.event.UnlockLingFuPageEvent;
import ares.logic.item.SlingfuInfo;
import ares.logic.main.ConfigManager;
import ares.logic.npc.SLingfuResonance;
import ares.logic.npc.SlingfuPlan;
import ares.logic.npc.SlingfuSlot;
import ares.logic.npc.lingfuresattr;
import ares.logic.ranklist.LingFuInfo;
import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import xbean.LingFu;
import xbean.Pod;

import xdb.Procedure;

import xtable.Linffu;
import xtable.Properties;

/**
 * 灵符共鸣 角色模块
 *
 */
public class LingFuRole {
    private static final Logger logger = Logger.getLogger(LingFuRole.class);

    private long roleId;
    /**
     * Stored record holding the scheme map, the creation-order sort list, the purchase count and
     * the top-score keys; Scheme views write through to it.
     */
    private LingFu xLingFu;
    /**
     * When true, the record came from select or is a fresh unsaved object, and createScheme and
     * flushLingFuScore refuse to run.
     */
    private boolean readonly;

    private LingFuRole(long roleid, LingFu xLingFu, boolean readonly) {
        this.readonly = readonly;
        this.roleId = roleid;
        this.xLingFu = xLingFu;
    }

    /**
     * Read-only calls use select and, if the role has no record, an empty data object that is not
     * inserted; writable calls use get and insert a new record, so later changes land in the
     * table.
     */
    public static LingFuRole getLinfFuRole(long roleid, boolean readonly) {
        LingFu xLingFu;
        if (readonly) {
            xLingFu = Linffu.select(roleid);
        } else {
            xLingFu = Linffu.get(roleid);
        }
        if (null == xLingFu) {
            if (readonly) {
                xLingFu = Pod.newLingFuData();
            } else {
                xLingFu = Pod.newLingFu();
                Linffu.insert(roleid, xLingFu);
            }
        }
        return new LingFuRole(roleid, xLingFu, readonly);
    }

    /**
     * View over one stored scheme keyed by its id; it orders by descending score so
     * Collections.sort puts the best scheme first.
     */
    public class Scheme implements Comparable<Scheme> {
        private int key;
        private xbean.LingFuScheme xScheme;

        private Scheme(int key, xbean.LingFuScheme xScheme) {
            this.key = key;
            this.xScheme = xScheme;
        }

        //初始化逻辑
        private boolean init() {
            // Name and id are set before the config check; the default name counts existing
            // schemes, and since this runs before the new scheme is stored, its number is one past
            // the current count.
            xScheme.setName(getDefalutName());
            xScheme.setId(key);
            //显示固定数量 锁定状态由玩家等级决定
            TreeMap<Integer, SlingfuSlot> confs = ConfigManager.getInstance().getConf(SlingfuSlot.class);
            if (confs == null) {
                return false;
            }
            Set<Map.Entry<Integer, SlingfuSlot>> entrySet = confs.entrySet();
            for (Map.Entry<Integer, SlingfuSlot> entry : entrySet) {
                SlingfuSlot conf = entry.getValue();
                int state = getSlotStateByConf(conf);
                xScheme.getLingfus().put(entry.getKey(), state);
            }
            return true;
        }

        public int getKey() {
            return key;
        }

        /**
         * Stores the item id in the slot and adds that item's configured score to the scheme; the
         * caller checks the slot state and the item type beforehand.
         */
        public boolean addLingFu(int index, int id) {
            xScheme.getLingfus().put(index, id);
            addScore(LingFuManager.getScoreByConf(id));
            return false;
        }

        /**
         * Marks the slot empty (0) whatever it held before; onLevelUp uses this when a level opens
         * the slot.
         */
        public void unlock(int id) {
            xScheme.getLingfus().put(id, LingFuScheme.LINFFU_GROOVE_EMPTY);
        }

        private void addScore(int score) {
            xScheme.setScore(this.getScore() + score);
        }

        /**
         * Resets the slot to empty and subtracts the score of the item that was there; the result
         * tells whether the slot had any stored entry.
         */
        public boolean removeLingFu(int index) {
            Integer itemId = xScheme.getLingfus().put(index, LingFuScheme.LINFFU_GROOVE_EMPTY);
            addScore(-LingFuManager.getScoreByConf(itemId));
            return (itemId != null);
        }

        public int getScore() {
            return xScheme.getScore();
        }

        public void rename(String name) {
            xScheme.setName(name);
        }

        public String getName() {
            return xScheme.getName();
        }

        /**
         * Builds the client message; the slot map lists every configured slot through getLingFu,
         * so slots missing from storage are filled in, and without slot config the message carries
         * no slots.
         */
        public LingFuScheme getProtocoInfo() {
            LingFuScheme scheme = new LingFuScheme();
            scheme.name = xScheme.getName();
            scheme.schemeid = key;
            scheme.score = this.getScore();
            scheme.totalprop.putAll(this.getTotalProp());
            scheme.sort = LingFuRole.this.getSortValue(this);

            TreeMap<Integer, SlingfuSlot> confs = ConfigManager.getInstance().getConf(SlingfuSlot.class);
            if (confs == null) {
                return scheme;
            }
            Set<Integer> keySet = confs.keySet();
            for (Integer key : keySet) {
                int lingFu = this.getLingFu(key);
                scheme.lingfus.put(key, lingFu);
            }
            return scheme;
        }

        /**
         * Sums attribute values per attribute type over slots holding an item, e.g. two runes of
         * type 3 worth 100 each give {3: 200}; locked and empty slots (<= 0) and items without
         * config are skipped.
         */
        private Map<Integer, Integer> getTotalProp() {
            Map<Integer, Integer> totalProp = new HashMap<Integer, Integer>();
            Map<Integer, Integer> lingfus = xScheme.getLingfus();
            Collection<Integer> values = lingfus.values();
            for (Integer itemId : values) {
                if (itemId <= 0) {
                    continue;
                }
                SlingfuInfo lingFuConf = LingFuManager.getLingFuConf(itemId);
                if (lingFuConf == null) {
                    logger.error("LingFu conf error ,getLingFuConf is null item:" + itemId);
                    continue;
                }
                int attrType = lingFuConf.getAttrType();
                Integer currentValue = totalProp.get(attrType);
                int v = currentValue == null ? 0 : currentValue.intValue();
                totalProp.put(attrType, v + lingFuConf.getAttrValue());
            }
            return totalProp;
        }


        /**
         * Returns the slot value, lazily storing a level-based state for a configured slot absent
         * from the scheme; an unknown slot id reads as locked (-1) and is not stored.
         */
        public int getLingFu(int grooveid) {
            Integer lingFu = xScheme.getLingfus().get(grooveid);
            if (lingFu == null) {
                SlingfuSlot slingfuSlot = LingFuManager.getLingFuSlotConfs().get(grooveid);
                if (slingfuSlot != null) {
                    lingFu = getSlotStateByConf(slingfuSlot);
                    xScheme.getLingfus().put(grooveid, lingFu);
                } else {
                    lingFu = LingFuScheme.LINFFU_GROOVE_INACTIVE;
                }
            }
            return lingFu;
        }

        /**
         * 获取方案中灵符的最小等级
         */
        public int getMinLingFuLevel() {
            // Any empty or locked slot makes the result 0 at once; otherwise it is the lowest
            // configured rune level, or Integer.MAX_VALUE when no slot has a config.
            Collection<Integer> lingfus = xScheme.getLingfus().values();
            int minLevel = Integer.MAX_VALUE;
            for (Integer lingfu : lingfus) {
                if (lingfu <= 0) {
                    return 0;
                }
                SlingfuInfo conf = LingFuManager.getLingFuConf(lingfu);
                if (conf != null && conf.getLingfuLv() < minLevel) {
                    minLevel = conf.getLingfuLv();
                }
            }
            return minLevel;
        }

        /**
         * A slot opens once the role level reaches its unlock level: with unlock level 30, level
         * 30 gives empty (0) and level 29 gives locked (-1).
         */
        private int getSlotStateByConf(SlingfuSlot conf) {
            int level = Properties.selectLevel(roleId);
            int state = LingFuScheme.LINFFU_GROOVE_INACTIVE;
            if (level >= conf.getUnlockLv()) {
                state = LingFuScheme.LINFFU_GROOVE_EMPTY;
            }
            return state;
        }

        /**
         * Adds up the configured levels of the inlaid runes; this total selects the resonance
         * bonus in getL2Attrs.
         */
        private int getLingFuTotleLevel() {
            int totleLv = 0;
            for (int itemId : xScheme.getLingfus().values()) {
                if (itemId <= 0) {
                    continue;
                }
                SlingfuInfo conf = LingFuManager.getLingFuConf(itemId);
                if (conf == null) {
                    logger.error("灵符共鸣: 计算灵符方案总等级时, 幅灵符id = " + itemId
                            + " ,在SlingfuInfo.class中找不到相应配置");
                    continue;
                }
                totleLv += conf.getLingfuLv();
            }
            return totleLv;
        }

        /**
         * Divides each summed attribute by 10000 to get a fraction (2500 becomes 0.25), then adds
         * the resonance attributes chosen by the total rune level, merging them with existing
         * entries. An exception is printed, and whatever was built so far is returned.
         */
        private Map<Integer, Float> getL2Attrs() {
            Map<Integer, Float> lingfuAttrs = new HashMap<Integer, Float>();
            try {
                for (Map.Entry<Integer, Integer> entry : this.getTotalProp().entrySet()) {
                    Integer attrId = entry.getKey();
                    lingfuAttrs.put(attrId, entry.getValue().intValue() / 10000f);
                }
                SLingfuResonance conf = LingFuManager.getLingfuResonanceConf(this.getLingFuTotleLevel());
                if (conf == null) {
                    return lingfuAttrs;
                }
                for (lingfuresattr attrInfo : conf.getResonattr()) {
                    int attrId = attrInfo.getAttrid();
                    Float attrNum = lingfuAttrs.get(attrId);
                    if (attrNum == null) {
                        lingfuAttrs.put(attrId, Conv.toFloat(attrInfo.getAttrnum()));
                    } else {
                        lingfuAttrs.put(attrId, Conv.toFloat(attrInfo.getAttrnum()) + attrNum);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return lingfuAttrs;
        }

        @Override
        public int compareTo(Scheme o) {
            // For this=50 and o=30 the result is -20, so higher scores sort first.
            return o.getScore() - this.getScore();
        }
    }

    /**
     * Attribute bonus for one xiake's assigned scheme; scheme id 0, a missing scheme and any
     * exception all give an empty map.
     */
    public static Map<Integer, Float> getL2Attrs(long roleId, int xiakeKey) {
        try {
            XiaKe xiake = XiaKe.getXiaKe(roleId, xiakeKey, true);
            int schemeId = xiake.getLingfuSchemeId();
            if (schemeId == 0) {
                return new HashMap<Integer, Float>(0);
            }
            LingFuRole linfFuRole = LingFuRole.getLinfFuRole(roleId, true);
            Scheme scheme = linfFuRole.getScheme(schemeId);
            if (scheme == null) {
                return new HashMap<Integer, Float>(0);
            }
            return scheme.getL2Attrs();
        } catch (Exception e) {
            logger.error("LingFu getL2Attrs error ! roleId:" + roleId + " xiakeKey:" + xiakeKey
                    + e);
        }
        return new HashMap<Integer, Float>(0);
    }

    /**
     * Maps each scheme id to its minimum rune level; an exception is logged, and the entries
     * gathered so far are returned.
     */
    public static Map<Integer, Integer> getMinLingFuLevel(long roleId) {
        Map<Integer, Integer> map = new HashMap<Integer, Integer>();
        try {
            LingFuRole linfFuRole = LingFuRole.getLinfFuRole(roleId, true);
            List<Scheme> schemes = linfFuRole.getSchemes();
            for (Scheme scheme : schemes) {
                map.put(scheme.key, scheme.getMinLingFuLevel());
            }
        } catch (Exception e) {
            logger.error("LingFu getMinLingFuLevel error ! roleId:" + roleId + e);
        }
        return map;
    }

    /**
     * Wraps each stored scheme in a new Scheme view, in the key order of the stored map.
     */
    public List<Scheme> getSchemes() {
        List<Scheme> schemes = new LinkedList<Scheme>();
        Set<Integer> keySet = xLingFu.getSchemes().keySet();
        for (Integer key : keySet) {
            schemes.add(this.getScheme(key));
        }
        return schemes;
    }

    public int getSchemeNum() {
        return xLingFu.getSchemes().size();
    }

    /**
     * Ids of bought schemes follow the purchase count: with no purchases the next id is 2001, and
     * after one it is 2002.
     */
    public int getNextSchemeId() {
        return 2000 + this.getBuyNum() + 1;
    }

    public int getBuyNum() {
        return xLingFu.getBaynum();
    }

    public void addBuyNum(int i) {
        xLingFu.setBaynum(this.getBuyNum() + i);
    }

    /**
     * Returns null for an unknown id; each call makes a new view over the same stored scheme bean.
     */
    public Scheme getScheme(int schemeId) {
        xbean.LingFuScheme xScheme = xLingFu.getSchemes().get(schemeId);
        if (xScheme == null) {
            return null;
        }
        return new Scheme(schemeId, xScheme);
    }

    /**
     * An existing id returns the stored scheme unchanged; a new id is initialised, stored and
     * appended to the sort list, and an init failure returns null without storing anything. The
     * unlock event is dispatched for new and existing schemes alike.
     */
    public Scheme createScheme(SlingfuPlan conf) {
        if (readonly) {
            throw new IllegalArgumentException("readonly");
        }
        int key = conf.id;
        Scheme scheme = this.getScheme(key);
        if (scheme == null) {
            xbean.LingFuScheme xScheme = Pod.newLingFuScheme();
            scheme = new Scheme(key, xScheme);
            boolean suc = scheme.init();
            if (!suc) {
                return null;
            }
            xLingFu.getSchemes().put(key, xScheme);
            xLingFu.getSortlist().add(key);
        }
        Poster.getPoster().dispatchEvent(new UnlockLingFuPageEvent(roleId));
        return scheme;
    }

    /**
     * Returns the schemes whose keys flushLingFuScore saved, skipping keys that are no longer
     * stored.
     */
    public List<Scheme> getSchemeByMaxScore() {
        List<Scheme> list = new LinkedList<Scheme>();
        List<Integer> maxscorekey = xLingFu.getMaxscorekey();
        for (Integer key : maxscorekey) {
            Scheme scheme = this.getScheme(key);
            if (scheme == null) {
                continue;
            }
            list.add(scheme);
        }
        return list;
    }

    public void flushLingFuScore() {
        if (readonly) {
            throw new IllegalArgumentException("readonly");
        }
        // The top-score list and the total are rebuilt from scratch on each call.
        xLingFu.getMaxscorekey().clear();
        xLingFu.setMaxscore(0);

        List<Scheme> schemes = this.getSchemes();
        /**
         * sort的结果 按照score从大到小排列
         */
        Collections.sort(schemes);
        // Keeps at most XIAKE_LINGFU_NUM schemes with non-zero scores: scores 50, 30, 0, 20 with a
        // limit of 2 store the 50 and 30 schemes and a max score of 80.
        int num = EnumerManager.getIntegerValue("XIAKE_LINGFU_NUM");
        for (Scheme scheme : schemes) {
            int score = scheme.getScore();
            if (score == 0) {
                continue;
            }
            if (xLingFu.getMaxscorekey().size() == num) {
                break;
            }
            xLingFu.setMaxscore(this.getMaxScore() + score);
            xLingFu.getMaxscorekey().add(scheme.key);
        }
        // Xiake rank and fight power depend on the max score, so they are recomputed only after it
        // is rebuilt.
        XiaKeColumn column = XiaKeColumn.getXiaKeColumn(roleId, readonly);
        column.updateXiakeScoreAndRank();

        /**
         * 刷新角色累计战力
         */
        CommonUtil.executeProcedure(new PCalFightPower(roleId, PCalFightPower.XIAKE_LINGFU_CHANGE));
    }

    public int getMaxScore() {
        return xLingFu.getMaxscore();
    }

    private String getDefalutName() {
        String stringValue = EnumerManager.getStringValue("XIAKE_LINGFU_FANGAN");
        return stringValue + (this.getSchemeNum() + 1);
    }

    /**
     * Slots opened at this level are set empty in all schemes, and every scheme is re-sent only
     * when some slot opened; then schemes whose unlock parameter equals the level are created and
     * sent. Any exception, including the read-only refusal of createScheme, is logged and not
     * rethrown.
     */
    public void onLevelUp(int level) {
        try {
            /**
             * 增加槽位
             */
            List<SlingfuSlot> confs = LingFuManager.getLingFuSlotConfByLevel(level);
            if (!CommonUtil.isEmpty(confs)) {
                for (SlingfuSlot slingfuSlot : confs) {
                    List<Scheme> schemes = this.getSchemes();
                    for (Scheme s : schemes) {
                        s.unlock(slingfuSlot.getId());
                    }
                }
                List<Scheme> schemes = this.getSchemes();
                for (Scheme s : schemes) {
                    Procedure.psendWhileCommit(roleId, new SLingFuOperationResult(s.getProtocoInfo()));
                }
            }
            /**
             * 等级开启新方案
             */
            List<SlingfuPlan> openLevels = LingFuManager.getLingFuUnlockConfByLevel();
            for (SlingfuPlan conf : openLevels) {
                if (conf.getUnlockpara() != level) {
                    continue;
                }
                Scheme scheme = this.createScheme(conf);
                if (scheme != null) {
                    Procedure.psendWhileCommit(roleId, new SCreateLingFuScheme(scheme.getProtocoInfo()));
                }
            }
        } catch (Exception e) {
            logger.error("LingFu onLevelUp error ! role:" + roleId + " level:" + level + " e:" + e);
        }
    }

    /**
     * Ranking-list entries (score, name and id) for the schemes selected by flushLingFuScore.
     */
    public List<LingFuInfo> getMaxScoreLingFuProto() {
        List<LingFuInfo> list = new LinkedList<LingFuInfo>();
        List<LingFuRole.Scheme> schemes = this.getSchemeByMaxScore();
        if (CommonUtil.isEmpty(schemes)) {
            return list;
        }
        for (LingFuRole.Scheme scheme : schemes) {
            LingFuInfo info = new LingFuInfo();
            info.score = scheme.getScore();
            info.name = scheme.getName();
            info.schemeid = scheme.key;
            list.add(info);
        }
        return list;
    }

    /**
     * 获得灵符方案的敲定顺序
     *
     * @param scheme
     * @return
     */
    public int getSortValue(Scheme scheme) {
        // The position is 1-based in creation order: the first created scheme gives 1, a key
        // absent from the list gives 0, and a null scheme or a non-positive key gives -1.
        if (scheme == null || scheme.key <= 0) {
            return -1;
        }
        return xLingFu.getSortlist().indexOf(scheme.key) + 1;
    }
}
