/*
 * Item that carries a defend-star effect record, a map from attribute id to float value, stored in
 * the Defendeffects table under the item's extid. A new item inserts an empty record, links it,
 * then fills it in two passes: it picks attribute ids per color type with value 0, then adds a
 * random amount to each based on the item's star level. A loaded item reads its record back by
 * extid. Tips marshal the effects as scaled integers and are cached, and deleting the item removes
 * the record.
 */
package ares.logic.item;

import ares.logic.item.defendstar.DefendStarManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.DefendEffect;
import xbean.Item;
import xbean.Pod;

import xdb.Bean;

import xtable.Defendeffects;

/**
 * 守护星物品
 *
 */
public class DefendStarItem extends BasicItem implements IAddItemRefreshTips
{
 
    
    /**
     * 守护星效果等级属性
     */
    private DefendEffect defendEffect;
    
    public DefendStarItem(ItemManager im, int itemid)
    {
        super(im,itemid);
        this.defendEffect = Pod.newDefendEffect();
        // The key returned by insert is stored as extid so that loading and afterDelete can find
        // this record again.
        Long nextkey = xtable.Defendeffects.insert(defendEffect);
        this.dataItem.setExtid(nextkey);
        // Runs only in this constructor, so effects are rolled once when an item is created, never
        // on load.
        randomExtinfo();
    }
    
    public DefendStarItem(ItemManager im, Item item)
    {
        super(im, item);
        if (!item.isData())
        {
            this.defendEffect = xtable.Defendeffects.get(item.getExtid());
        }
        else
        {
            this.defendEffect = xtable.Defendeffects.select(item.getExtid());
        }
        // Either lookup can return null; that is only logged, so defendEffect may stay null, which
        // getTips checks.
        if (this.defendEffect == null)
        {
        	
            Module.getInstance().getLogger().error("物品守护星数据库不完整,请检查原因");
        }
    }
    /**
     * Only a DefendEffect extinfo is inserted and linked; any other bean leaves defendEffect null
     * and extid unset, and nothing is randomized.
     */
    public DefendStarItem(ItemManager im, int itemid,Bean extinfo)
    {
        super(im,itemid);
        if(extinfo instanceof DefendEffect){
        	this.defendEffect = (DefendEffect)extinfo;
        	 
        	Long nextkey = xtable.Defendeffects.insert(defendEffect);
             this.dataItem.setExtid(nextkey);
        }
       
    }

    /**
     * 随机额外信息
     */
    private void randomExtinfo()
    {
        int starLv = this.getAttr().starlevel;
        
        randomAttrs();
        
        randomVals(starLv);
    }
    
    /**
     * 随机属性类型，进随机值为0
     */
    private void randomAttrs()
    {
        List<DefendStarManager.ColorAddAttrInfo> addAttrs = colorCanAddAttrs();//按颜色添加属性
        for (DefendStarManager.ColorAddAttrInfo addAttr : addAttrs)
        {
            addAttrs(addAttr,0f);
        }
       
    }
    
    /**
     * Entry i of the attribute-count list becomes color type i+1; for example [2, 1] gives type 1
     * with two attributes and type 2 with one.
     */
    public List<DefendStarManager.ColorAddAttrInfo> colorCanAddAttrs(){
    	List<DefendStarManager.ColorAddAttrInfo> colorAddAttrs = new LinkedList<DefendStarManager.ColorAddAttrInfo>();
        List<Integer>  attrNum= this.getAttr().getAttributeNum();
        for (int i = 0; i < attrNum.size(); i++)
        {
        	DefendStarManager.ColorAddAttrInfo caai = new DefendStarManager.ColorAddAttrInfo(i+1, attrNum.get(i));
        	colorAddAttrs.add(caai);
		}
        return colorAddAttrs;
    }
    
    
    private void addAttrs(DefendStarManager.ColorAddAttrInfo addAttr,float initVal)
    {
        for (int i = 0;i < addAttr.attrNum ; i++)
        {
        	// The current key set is passed in so the pick can see ids already chosen; put with an
        	// existing id would reset its value to initVal.
        	int addAttrId =  DefendStarManager.randomOneAttrId(addAttr.attrType,defendEffect.getEffects().keySet());
        	defendEffect.getEffects().put(addAttrId, initVal);
		}
    }
    
    
    /**
     * 随机属性值
     * @param starLv
     */
    private void randomVals(int starLv)
    {
        Iterator<Map.Entry<Integer, Float>> it = defendEffect.getEffects().entrySet().iterator();
        while(it.hasNext())
        {
            Map.Entry<Integer, Float> entry = it.next();
            int attrId = entry.getKey();
            float oldVal = entry.getValue();
            float newVal = DefendStarManager.randomValByStarLv(attrId,starLv);
            // Adds the roll to the stored value, so an attribute at 0 rolled 0.05 ends at 0.05.
            defendEffect.getEffects().put(attrId, oldVal + newVal);
        }
    }
    

    
    @Override
    public Octets getTips()
    {
        // Built only while os is null, so later effect changes are not reflected until os is
        // cleared.
        if(os == null && null != defendEffect)
        {
            SHXTipsOctets tipData = new SHXTipsOctets();
        	for (Map.Entry<Integer, Float> entry : defendEffect.getEffects().entrySet()) {
            	int attrId = entry.getKey();
        		int factor = 10000;
            	// Scales by 10000 and truncates to int; 0.0125 becomes 125.
            	tipData.attr.put(attrId, (int)(entry.getValue() * factor));
			}
            os = new OctetsStream();
            tipData.marshal(os);
        }
        return os;
    }

    @Override
    public SStarinfoAttr getAttr()
    {
        return (SStarinfoAttr)attr;
    }

    @Override
    protected void afterInsert()
    {
    	
    }

    @Override
    protected void afterDelete()
    {
    	Defendeffects.remove(dataItem.getExtid());
    }
    
    
    public DefendEffect getDefendEffect()
    {
        return defendEffect;
    }

}
