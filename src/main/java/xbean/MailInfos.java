/*
 * Declares an xdb bean with an int next key, a list of int mail ids and a map from int keys to
 * Mail beans. Only the next key has a setter.
 */
package xbean;

import xdb.Bean;

public interface MailInfos extends Bean {
	public MailInfos copy();

	public MailInfos toPoolData();

	public MailInfos toData();

	public MailInfos toBean();

	public MailInfos toDataIf();

	public MailInfos toBeanIf();

	public int getNextkey();

	public java.util.List<Integer> getReceivemailids();

	public java.util.List<Integer> getReceivemailidsAsData();

	public java.util.Map<Integer, Mail> getMailmap();

	public java.util.Map<Integer, Mail> getMailmapAsData();

	public void setNextkey(int _v_);

}
