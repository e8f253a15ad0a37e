// Stand-in for the marshalling library's Marshal: a small working replacement written from its
// callers. What marshal writes, unmarshal reads back.
package com.goldhuman.Common.Marshal;

public interface Marshal {
	OctetsStream marshal(OctetsStream os);

	OctetsStream unmarshal(OctetsStream os) throws MarshalException;
}
