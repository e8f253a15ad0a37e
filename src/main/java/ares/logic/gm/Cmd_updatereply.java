/*
 * Rewrites stored battle replays so their recorded protocols use the classes listed in the
 * UpDateProtocol entries. A walk gathers all Battlereplys keys, then each reply is processed in
 * its own procedure run with call. Every stored protocol whose class name equals an entry's
 * newclassname is decoded through the instance from buildOld, copied field by field into the
 * instance from buildNew, passed to init, and written back. copy does the field transfer by
 * reflection and recurses into Marshal values.
 */
package ares.logic.gm;

import ares.Trace;

import com.goldhuman.Common.Marshal.Marshal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.BattleReply;
import xbean.BattleReplyProtocol;

import xdb.Procedure;
import xdb.TTable;

import xio.Protocol;

import xtable.Battlereplys;

public class Cmd_updatereply extends GMCommand {
    
    @Override
    boolean exec(String[] args) {
        final List<UpDateProtocol> list = new LinkedList<>();
        //【在此处添加，需要刷所有战报的协议】
        list.add(new UpDateProtocol("ares.logic.gm.SSendRoundScript", "ares.logic.battle.SSendRoundScript"));
        
        final List<Long> key = new LinkedList<>();
        Battlereplys.getTable().walk(new TTable.IWalk<Long, BattleReply>() {
            @Override
            public boolean onRecord(Long k, BattleReply v) {
                key.add(k);
                return true;
            }
        });
        for (final Long id : key) {
            boolean suc = new Procedure() {
                @Override
                protected boolean process() throws Exception {
                    // A reply removed after the walk returns false here, so call reports failure
                    // and the id is logged.
                    BattleReply battleReply = Battlereplys.get(id);
                    if (battleReply == null) {
                        Trace.error("BattleReply is null :" + id);
                        return false;
                    }
                    List<BattleReplyProtocol> protocols = battleReply.getProtocols();
                    for (BattleReplyProtocol protocol : protocols) {
                        for (UpDateProtocol upDateProtocol : list) {
                            if (upDateProtocol.newclassname.equals(protocol.getProtcolclass())) {
                                Protocol p = protocol.getProtcoloctets(upDateProtocol.buildOld());
                                Protocol newp = upDateProtocol.buildNew();
                                copy(p, newp);
                                upDateProtocol.init(newp);
                                protocol.setProtcoloctets(newp);
                                // Only the first matching entry is applied to each stored
                                // protocol.
                                break;
                            }
                        }
                    }
                    Trace.info("success " + id);
                    return true;
                }
            }.call();
            if (!suc) {
                Trace.info("fail" + id);
            }
        }
        Trace.info("UpDateProtocol success !");
        return true;
    }
    
    /**
     * 根据反射把p对象相同属性名的值赋到newp
     *
     * @param p 旧的对象
     * @param newp 新的对象
     * @throws Exception
     */
    public void copy(Object p, Object newp) throws Exception {
        // getDeclaredFields lists only the class's own fields, so inherited fields are not copied.
        Field[] declaredFields = p.getClass().getDeclaredFields();
        outer:
        for (Field field : declaredFields) {
            //不复制final域
            if (Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                Field declaredField;
                try {
                    // A field with no same-named counterpart in newp's class is skipped.
                    declaredField = newp.getClass().getDeclaredField(field.getName());
                } catch (Exception e) {
                    continue outer;
                }
                declaredField.setAccessible(true);
                // Map and collection entries are added into the container newp already holds, so
                // that container must exist; nothing in it is cleared first.
                if (field.get(p) instanceof Map) {
                    Type genericType = declaredField.getGenericType();
                    ParameterizedType pt = (ParameterizedType) genericType;
                    
                    Map<?, ?> map = (Map) field.get(p);
                    Map<Object, Object> newmap = (Map<Object, Object>) declaredField.get(newp);
                    
                    // The target map's declared value type is created with its no-arg constructor
                    // for each Marshal value. For a target Map<Integer, B> fed from a Map<Integer,
                    // A>, each A becomes a new B filled by copy, while non-Marshal values are
                    // shared as is.
                    Class<?> genericClazz = (Class) pt.getActualTypeArguments()[1];
                    for (Map.Entry<?, ?> en : map.entrySet()) {
                        Object newInstance;
                        if (en.getValue() instanceof Marshal) {
                            newInstance = genericClazz.newInstance();
                            copy(en.getValue(), newInstance);
                        } else {
                            newInstance = en.getValue();
                        }
                        newmap.put(en.getKey(), newInstance);
                    }
                } else if (field.get(p) instanceof Collection) {
                    Type genericType = declaredField.getGenericType();
                    ParameterizedType pt = (ParameterizedType) genericType;
                    
                    Collection<?> list = (Collection) field.get(p);
                    Collection<Object> newList = (Collection<Object>) declaredField.get(newp);
                    
                    // Same as the map case, using the target collection's element type argument.
                    Class<?> genericClazz = (Class) pt.getActualTypeArguments()[0];
                    for (Object en : list) {
                        Object newInstance;
                        if (en instanceof Marshal) {
                            newInstance = genericClazz.newInstance();
                            copy(en, newInstance);
                        } else {
                            newInstance = en;
                        }
                        newList.add(newInstance);
                    }
                } else if (field.get(p) instanceof Marshal) {
                    copy(field.get(p), declaredField.get(newp));
                } else {
                    // Plain values are assigned directly; a null source field also lands here,
                    // since instanceof is false for null.
                    declaredField.set(newp, field.get(p));
                }
            } catch (Exception e) {
                // Any reflection error propagates and fails the whole reply's procedure.
                throw e;
            }
        }
    }
    
    @Override
    String usage() {
        return null;
    }
}
