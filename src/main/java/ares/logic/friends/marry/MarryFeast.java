/*
 * A snapshot of a finished wedding's couple, order and type, which lives for MARRY_FEAST_EXIST
 * seconds. timeout, setTimeout and getEndTime all come from startTime plus that span. getIds lists
 * feast numbers 1..N, where N is read by marry type.
 */
package ares.logic.friends.marry;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.friends.SFeastInfo;

import gnet.link.Onlines;

import java.util.LinkedList;
import java.util.List;

/**
 * 婚宴
 */
public class MarryFeast {

    private final int order;

    private final long leaderId;

    private final long mateId;

    private final int marryType;

    private long startTime;

    public MarryFeast(MarryField field){
        this.startTime= WorldTime.getInstance().getTimeInMillis();
        this.leaderId=field.getLeader();
        this.mateId=field.getOther();
        this.order=field.getOrder();
        this.marryType=field.getMarryType();
    }

    public boolean timeout(){
        long now= WorldTime.getInstance().getTimeInMillis();
        // The config value is in seconds; for example, 600 gives a 600000 ms span. The feast
        // expires only once elapsed time is strictly greater than that.
        return now-startTime>EnumerManager.getIntegerValue("MARRY_FEAST_EXIST")*1000l;
    }

    public void setTimeout(){
        long now=WorldTime.getInstance().getTimeInMillis();
        // Backdates startTime by exactly the span, so timeout turns true as soon as the clock
        // advances.
        startTime=now- EnumerManager.getIntegerValue("MARRY_FEAST_EXIST")*1000l;
    }
    public long  getEndTime(){
        return startTime+ EnumerManager.getIntegerValue("MARRY_FEAST_EXIST")*1000l;
    }

    public void broadcastFeastStart(){
        SFeastInfo snd=new SFeastInfo();
        snd.endtime=this.getEndTime();
        snd.ids.addAll(this.getIds());
        Onlines.getInstance().broadcast(snd);
    }

    /**
     * 获取当前婚宴编号
     */
    public List<Integer> getIds(){
        List<Integer> result=new LinkedList<>();
        // Any type other than 1 or 2 gives an empty list, so checkId is false for every id.
        if(2==marryType){
            for(int i=1;i<=EnumerManager.getIntegerValue("MARRY_FEAST_NUM_2");i++){
                result.add(i);
            }
        }else if(1==marryType){
            for(int i=1;i<= EnumerManager.getIntegerValue("MARRY_FEAST_NUM_1");i++){
                result.add(i);
            }
        }
        return result;
    }

    public boolean checkId(int id){
        return this.getIds().contains(id);
    }


    public int getOrder() {
        return order;
    }

    public boolean inThis(long roleId) {
        return leaderId == roleId || mateId == roleId;
    }

    public int getMarryType() {
        return marryType;
    }

    public long  getLeader(){
        return leaderId;

    }
}
