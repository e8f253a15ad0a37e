/*
 * Keeps a scene's bodies in one list sorted by the x of each body's stored stop position, and
 * answers visibility queries against that list. A body sees an axis-aligned box that reaches seeIn
 * below and seeOut above its position on both x and z, with the edges included. addBody and
 * removeBody keep the list in order. updatePosition takes the mover out, compares its old and new
 * boxes with every other body, then puts it back at the slot for the new point.
 */
package ares.logic.scene.aoi;

import ares.logic.scene.movable.Body;
import ares.logic.scene.movable.Role;
import ares.logic.scene.sPos.Position;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class Link
{

       /**
        * 主要用于保持移动物体按x轴从小到大排列，这样移动时只需做一次排序，而不用每次都排序
        *
        */
       private final LinkedList<Body> x = new  LinkedList<Body>();

       /**
        * 按x轴顺序加入body，已存在则先移除
        */
       public void addBody(Body body)
       {
                 // Removing first stops the body appearing twice, and it has to happen before the
                 // index is computed so the body's old entry is not counted.
                 removeBody(body);
                 // The slot comes from the body's stored stop position, so that position must
                 // already be set when this is called.
                 x.add(getAddXIndex(body.getLastStopMovePos()), body);
       }
		
       public void removeBody(Body body)
       {
                 // LinkedList.remove(Object) drops the first entry equal to body and does nothing
                 // if body is absent.
                 x.remove(body);
       }

       /**
        * 计算body移动到dst后的视野变化，并按dst重新排序
        */
       public  MoveResult updatePosition(Body body,Position dst)
       {
		  		//从列表删除
                removeBody(body);

                // Taking the mover out first keeps it out of its own results. src is the body's
                // stored position, which this method never changes; only the list slot moves to
                // dst. Example: x at 10 with seeInX 5 and seeOutX 5 gives a source box of [5,15],
                // and moving to x 13 gives dx 3 and a destination box of [8,18].
                Position src = body.getLastStopMovePos();
                int dx = dst.getX() - src.getX();
                int dz = dst.getZ() - src.getZ();
                boolean xAdd = dx > 0;
                boolean zAdd = dz > 0;
                int srcMinX = src.getX() - body.getSeeInX();
                int srcMaxX = src.getX() + body.getSeeOutX();
                int srcMinZ = src.getZ() - body.getSeeInZ();
                int srcMaxZ = src.getZ() + body.getSeeOutZ();
                int dstMinX = srcMinX + dx;
                int dstMaxX = srcMaxX + dx;
                int dstMinZ = srcMinZ + dz;
                int dstMaxZ = srcMaxZ + dz;


                int forgetStartX = 0;
                int forgetEndX = 0;
                int addStartX = 0;
                int addEndX = 0;
                int forgetStartZ = 0;
                int forgetEndZ = 0;
                int addStartZ = 0;
                int addEndZ = 0;
                // The forget strip is the part of the source box left behind, the add strip the
                // part newly entered; in the example forget x is [5,8) and add x is (15,18], each
                // kept as a half-open [start,end) range. dx of
                // zero takes the else branch, where start equals end, so both strips are empty.
                if(xAdd)
                {
                    forgetStartX = srcMinX;
                    forgetEndX = dstMinX;
                    addStartX = srcMaxX + 1;
                    addEndX = dstMaxX + 1;
                }
                else
                {
                    // Example of a move toward smaller x: the box [5,15] moving to x 7 gives dx -3
                    // and a new box of [2,12], so forget x is [13,16) and add x is [2,5).
                    forgetStartX = dstMaxX + 1;
                    forgetEndX = srcMaxX + 1;
                    addStartX = dstMinX;
                    addEndX = srcMinX;
                }

                // z is handled the same way as x, so a diagonal move yields both an x strip and a
                // z strip.
                if(zAdd)
                {
                    forgetStartZ = srcMinZ;
                    forgetEndZ = dstMinZ;
                    addStartZ = srcMaxZ + 1;
                    addEndZ = dstMaxZ + 1;
                }
                else
                {
                    forgetStartZ = dstMaxZ + 1;
                    forgetEndZ = srcMaxZ + 1;
                    addStartZ = dstMinZ;
                    addEndZ = srcMinZ;
                }

                // The two lists may hold any body, while the two maps collect only Roles keyed by
                // role id, so two roles with the same id keep only the last one met.
                List<Body> iCansee = new  LinkedList<Body>();
                List<Body> iNeedForget = new  LinkedList<Body>();
                Map<Long,Role> whoCansee = new  HashMap<Long,Role>();
                Map<Long,Role> whoNeedForget = new  HashMap<Long,Role>();

                for(Body b : x)
                {
                    int myx = b.getLastStopMovePos().getX();
                    int myz = b.getLastStopMovePos().getZ();
                    // Strips are half-open and boxes inclusive, matching canSee. The
                    // else-if chain puts each body in at most one list, with the forget tests
                    // first.
                    if(myx >= forgetStartX && myx < forgetEndX &&
                    		myz >= srcMinZ && myz <= srcMaxZ)
                    {
                        // A forget strip counts only inside the source box's z or x span, so a
                        // body that was outside the old view is never reported as forgotten.
                        iNeedForget.add(b);
                    }
                    else if(myz >= forgetStartZ && myz < forgetEndZ &&
                    		myx >= srcMinX && myx <= srcMaxX)
                    {
                        iNeedForget.add(b);
                    }
                    else if(myx >= addStartX && myx < addEndX &&
                    		myz >= dstMinZ && myz <= dstMaxZ)
                    {
                        // Add strips are bounded by the destination box, so only bodies inside the
                        // new view are reported.
                        iCansee.add(b);
                    }
                    else if(myz >= addStartZ && myz < addEndZ &&
                    		myx >= dstMinX && myx <= dstMaxX)
                    {
                        iCansee.add(b);
                    }

                    //处理who needForget && who canSee
                    if(b instanceof Role)
                    {
                              // This asks the reverse question: whether b's own box covers the
                              // mover's old point and new point. A role that saw both points, or
                              // neither, goes into no map.
                              boolean canSeeOld = canSee(b,src);
                              boolean canSeeDst = canSee(b,dst);
                              if(canSeeOld && !canSeeDst)
                              {
                                   Role r = (Role)b;
                                   whoNeedForget.put(r.getRoleId(), r);
                              }
                              else  if(!canSeeOld && canSeeDst)
                              {
                                    Role r = (Role)b;
                                    whoCansee.put(r.getRoleId(), r);
                              }
                    }
                }

                MoveResult r = new  MoveResult();
                r.setiCansee(iCansee);
                r.setiNeedForget(iNeedForget);
                r.setWhoCansee(whoCansee);
                r.setWhoNeedForget(whoNeedForget);

                //更新位置
                x.add(getAddXIndex(dst),body);
              
                return r;
       }
       
       /**
        * 这个是单向检测，检测body能否看见 dst
        */
       private boolean  canSee(Body body,Position dst)
       {
                // Every edge is inclusive here, so a point on the border of the box counts as
                // seen.
                Position myPos = body.getLastStopMovePos();
                int startX = myPos.getX() - body.getSeeInX();
                int endX = myPos.getX() + body.getSeeOutX();
                int startZ = myPos.getZ() - body.getSeeInZ();
                int endZ = myPos.getZ() + body.getSeeOutZ();
                int dstX = dst.getX();
	        		int dstZ = dst.getZ();
		  		return (dstX >= startX && dstX <= endX && dstZ>= startZ && dstZ <= endZ);
       }
       
       public Map<Long,Role> getWhoCansee(Body body)
       {
          return getWhoCansee(body.getLastStopMovePos(), body);
       }
       
       /**
        * 能看到dst这点的所有角色，不包含out
        */
       public Map<Long,Role> getWhoCansee(Position dst,Body out)
       {
                Map<Long,Role> result = new  HashMap<Long,Role>();
                Iterator<Body> iter = x.iterator();
                // Every entry is checked, because the test depends on each role's own box, so the
                // x order gives no cut-off point.
                while (iter.hasNext() ) 
                {
                     Body body = iter.next();
                     if(body instanceof  Role)
                     {
                             // out is compared by identity, so a body that is equal but distinct
                             // is still counted.
                             if(out == body)
                             {
                                     continue;
                             }
                             Role r = (Role)body;
                             Position pos = body.getLastStopMovePos();
                             if( (pos.getX() - r.getSeeInX()) <= dst.getX() &&
                                 (pos.getX() + r.getSeeOutX())>= dst.getX() &&
                                 (pos.getZ() - r.getSeeInZ()) <= dst.getZ() &&
                                 (pos.getZ()+r.getSeeOutZ()) >= dst.getZ())
				  			{
                                      result.put(r.getRoleId(),r);
                             }
                     }
                }
                return result;
       }

        /**
         * 返回body能看到的所有物品，不包含自己
         */
       public List<Body> getICansee(Body body)
       {
                 // The box is body's own view with edges included, and body is left out of the
                 // result.
                 Position pos = body.getLastStopMovePos();
                 int startX = pos.getX() - body.getSeeInX();
                 int endX = pos.getX() + body.getSeeOutX();
                 int startZ = pos.getZ() - body.getSeeInZ();
                 int endZ = pos.getZ() + body.getSeeOutZ();
                 return findBodys(startX,endX,startZ,endZ,body);
       }

       /**
        * 通过坐标查找，不包含out
        */
       private List<Body> findBodys(int startX,int endX,int startZ,int endZ,Body out)
       {
                 List<Body> result = new  LinkedList<Body>();
                 Iterator<Body> iter = x.iterator();
                 while (iter.hasNext()) 
                 {
                       Body body = iter.next();
                       if(body == out)
                       {
                              continue;
                       }
                       Position pos = body.getLastStopMovePos();
                       if(pos.getX() < startX)
                       {
                             continue; 
                       }
		  			//列表按x排序，后面的x不可能再满足，则跳出
		  			if(pos.getX()  > endX)
		  			{
		  				  // This cut-off assumes the list is sorted by each body's stored x. A
		  				  // body whose stored x changed without being reinserted can be missed.
		  				  break;  
		  			}
                    if(pos.getZ() >= startZ && pos.getZ() <= endZ)
                    {
                        result.add(body);  
                    }
                 }
                 return result;
       }

       private int getAddXIndex(Position pos)
       {
        	    // Returns the index of the first body with a strictly greater x, so a new body
        	    // goes after any with the same x, and an empty list gives 0. Example: stored x
        	    // values 3, 7, 7, 9 and a pos x of 7 give index 3.
        	    int index = 0;
                Iterator<Body> iter = x.iterator();
                while(iter.hasNext())
                {
                    Body b = iter.next();
                    if(pos.getX() < b.getLastStopMovePos().getX()) return index;
                    index++;
                }
		  		return index;
       }
}
