/*
 * Turns use of a red-packet item into a red packet sent through the role's HongbaoRole. The item
 * id selects an SRedPacketItem config. Its type picks the channel, and its yinpiao amount, default
 * count and default wording make up the packet. Only config types 1 and 2 are accepted.
 */
package ares.logic.item.groceries;

import java.util.regex.Matcher;

import ares.logic.EnumerManager;
import ares.logic.item.Constant.UseResult;
import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;
import ares.logic.main.ConfigManager;
import ares.logic.msg.hongbao.HongbaoRole;
import ares.logic.yuanbao.SRedPacketItem;

import xbean.Item;

import xtable.Properties;

public class HongBaoItem extends GroceryItem 
{
  public HongBaoItem( ItemManager im , int itemid)
  {
    super(im, itemid);
  }

  public HongBaoItem( ItemManager im , Item xitem)
  {
    super(im, xitem);
  }

  @Override
  public UseResult useToRole(long roleId , int count)
  {
    int itemId = getItemid();
    
    // A missing config throws instead of returning FAIL, so the use fails with an exception.
    SRedPacketItem conf = ConfigManager.getInstance().getConf( SRedPacketItem.class ).get( itemId );
    if(null == conf )
    {
      throw new NullPointerException("SRedPacketItem is not exsit! id = " + itemId );
    }
    
    if( conf.getType() != 1 && conf.getType() != 2)
    {
      HongbaoRole.logger.error("channel type is wrong in SRedPacketItem! id = " + itemId + ", channel type = " + conf.getType() );
      return UseResult.FAIL;
    }
    
    // Type 1 maps to channel 5 and type 2 to channel 4; the check above ensures no other type
    // reaches this point.
    int channel = 5;
    if( conf.getType() == 2 )
      channel = 4;
    
    String msg = conf.getDefaultword();
    // Only for the NEW_REDPACKET_ID item is the first $parameter1$ in the wording replaced by the
    // role's name; quoteReplacement keeps a $ or backslash in the name literal, so a name A$1 is
    // inserted as A$1 rather than read as a group reference.
    if( itemId == EnumerManager.getIntegerValue("NEW_REDPACKET_ID"))
    {
      String roleName = Properties.selectRolename( roleId );
      msg = msg.replaceFirst( "\\$parameter1\\$" , roleName == null ? null : Matcher.quoteReplacement( roleName ) );
    }
    
    HongbaoRole hongbaoRole = HongbaoRole.getHongbaoRole( roleId , false );
    // The item id is passed negated; count is not read, and a false result from sendHongbaoByItem
    // becomes FAIL.
    if(!hongbaoRole.sendHongbaoByItem( -itemId,conf.getYinpiao(),conf.getDefaultnum() , msg , channel) )
      return UseResult.FAIL;
    
    return  UseResult.SUCC;
  }
}
