/*
 * Wraps one animation's persisted DanmuRecords bean with a read/write mode chosen when it is
 * opened: getDanmuInfos either selects the record without creating one or gets it for update and
 * inserts an empty one if absent. Read-only instances serve getDanmus, which filters by segment
 * and returns a random subset sized by SERVER_DANMU_SENDNUM; writable instances serve recordDanmu,
 * which evicts one old entry once the stored count reaches the cap before appending the filtered
 * text, and gmEmptyDanmus. Calling a method in the wrong mode throws a RuntimeException.
 */
package ares.logic.msg.cgdanmu;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.util.Misc;
import ares.logic.util.StringValidateUtil;

import java.util.LinkedList;
import java.util.List;

import xbean.DanmuInfo;
import xbean.DanmuRecords;
import xbean.Pod;

import xtable.Danmuinfos;

public class DanmuInfos {
    /**
     * 动画Id
     */
    private final int cgid;
    /**
     * 持久化对象
     */
    private final DanmuRecords bean;
    /**
     * 是否是只读对象
     */
    private final boolean readonly;
    /**
     * 弹幕最大数量
     */
    private static final int MAX_DANMU_RECORD_QUANTITY = 200;

    /**
     * 只读打开时找不到记录不会插入新表项
     *
     * @param cgid     动画Cgid
     * @param readonly 是否是只读打开的
     */
    public static DanmuInfos getDanmuInfos(int cgid, boolean readonly) {
        DanmuRecords bean = null;
        if (readonly) {
            bean = Danmuinfos.select(cgid);
        } else {
            bean = Danmuinfos.get(Integer.valueOf(cgid));
        }
        if (null == bean) {
            if (readonly) {
                // The missing record is replaced by a data bean that is not inserted, so reads
                // leave the table unchanged.
                bean = Pod.newDanmuRecordsData();
            } else {
                bean = Pod.newDanmuRecords();
                Danmuinfos.insert(cgid, bean);
            }

        }
        return new DanmuInfos(cgid, bean, readonly);
    }

    /**
     * 返回指定小段数目的弹幕信息： 需要按照随机策略
     */
    public List<String> getDanmus(int segmentid) {
        if (!readonly) {
            throw new RuntimeException("should be readonly");
        }
        //第一步： 从数据中找到所有的弹幕记录
        List<DanmuInfo> danmuInfos = bean.getDanmuinfosAsData();
        if (null != danmuInfos) {
            if (danmuInfos.isEmpty()) {
                return new LinkedList<>();
            }
            //获得满足条件的所有弹幕
            List<String> danmuContents = new LinkedList<>();
            for (DanmuInfo danmuInfo : danmuInfos) {
                if (danmuInfo.getSegmentid() == segmentid) {
                    danmuContents.add(danmuInfo.getContent());
                }
            }
            //从所有的弹幕中间随机选择指定数量的弹幕
            int num = getClientDanMuNum();
            if (num <= 0) {
                //配置有问题
                return new LinkedList<>();
            }
            return Misc.getRandomList(danmuContents, num);
        } else {
            return new LinkedList<>();
        }


    }

    /**
     * 记录本次的内容，返回过滤后的内容
     */
    public String recordDanmu(long roleid, int segmentid, String content) {
        if (readonly) {
            throw new RuntimeException("should not be readonly");
        }
        //移除旧弹幕，避免超过数量上限
        removeOldDanmu(segmentid);
        // The stored and returned text is the filtered result, not the raw content the player
        // sent.
        String selfDanmuContent = StringValidateUtil.checkAndReplaceIllegalWord(roleid, 19, content);

        //记录信息
        DanmuInfo selfDanmu = Pod.newDanmuInfo();
        selfDanmu.setSegmentid(segmentid);
        selfDanmu.setContent(selfDanmuContent);
        selfDanmu.setRecordtime(WorldTime.getInstance().getTimeInMillis());
        bean.getDanmuinfos().add(selfDanmu);
        return selfDanmuContent;
    }

    /**
     * 达到上限时移除该小段中最早的一条弹幕，该小段没有弹幕时移除所有弹幕中最早的一条
     */
    private void removeOldDanmu(int segmentid) {
        //只有当超过数目的时候，才需要将老弹幕进行删除
        //从配置中读取弹幕上限
        int maxNum = EnumerManager.getIntegerValue("SERVER_DANMU_QUANTITY");
        if (maxNum > MAX_DANMU_RECORD_QUANTITY) {
            maxNum = MAX_DANMU_RECORD_QUANTITY;
        }
        // The cap counts entries across all segments of the animation, not per segment.
        if (bean.getDanmuinfos().size() < maxNum) {
            return;
        }
        //选择某个时间最早的，进行删除
        List<DanmuInfo> danmuInfosBySegmentid = new LinkedList<>();
        for (DanmuInfo danmuInfo : bean.getDanmuinfos()) {
            if (danmuInfo.getSegmentid() == segmentid) {
                danmuInfosBySegmentid.add(danmuInfo);
            }
        }
        //对于某一小段来说，也应该控制该小段的总数目
        if (!danmuInfosBySegmentid.isEmpty()) {
            DanmuInfo toRemove = danmuInfosBySegmentid.get(0);
            long tempTime = WorldTime.getInstance().getTimeInMillis();
            for (DanmuInfo danmuInfo : danmuInfosBySegmentid) {
                // The search starts from the current time with a strict greater-than, so the
                // earliest record wins, ties keep the first found, and if none is older than now
                // the segment's first entry is removed.
                if (tempTime > danmuInfo.getRecordtime()) {
                    tempTime = danmuInfo.getRecordtime();
                    toRemove = danmuInfo;
                }
            }
            bean.getDanmuinfos().remove(toRemove);
        } else {
            // When the segment has none yet, the oldest entry overall goes by index, defaulting to
            // 0; e.g. recordtimes 500, 300, 300 remove index 1.
            int indexToRemove = 0;
            long tempTime = WorldTime.getInstance().getTimeInMillis();
            for (int i = 0; i < bean.getDanmuinfos().size(); i++) {
                DanmuInfo danmuInfo = bean.getDanmuinfos().get(i);
                if (tempTime > danmuInfo.getRecordtime()) {
                    tempTime = danmuInfo.getRecordtime();
                    indexToRemove = i;
                }
            }
            //移除弹幕
            bean.getDanmuinfos().remove(indexToRemove);
        }


    }

    /**
     * GM命令移除所有的弹幕
     */
    public boolean gmEmptyDanmus() {
        if (readonly) {
            throw new RuntimeException("should not be readonly.");
        }
        // Clears every segment of this animation and always reports true.
        bean.getDanmuinfos().clear();
        return true;
    }

    private DanmuInfos(int cgid, DanmuRecords bean, boolean readonly) {
        this.cgid = cgid;
        this.bean = bean;
        this.readonly = readonly;
    }
    public static final int IS_NEED_DANMU = 1;

    private int getClientDanMuNum() {
        return EnumerManager.getIntegerValue("SERVER_DANMU_SENDNUM");
    }
}
