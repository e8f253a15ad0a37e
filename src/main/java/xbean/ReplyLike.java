/*
 * Declares a bean contract holding a set of long role ids, so adding the same id twice still
 * leaves a single entry.
 */
package xbean;

import xdb.Bean;

public interface ReplyLike extends Bean {

    public ReplyLike copy();

    public ReplyLike toPoolData();

    public ReplyLike toData();

    public ReplyLike toBean();

    public ReplyLike toDataIf();

    public ReplyLike toBeanIf();

    public java.util.Set<Long> getRoles(); // 评论点赞的人

    public java.util.Set<Long> getRolesAsData(); // 评论点赞的人

}
