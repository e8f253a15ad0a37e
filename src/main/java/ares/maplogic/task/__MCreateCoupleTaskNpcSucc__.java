/*
 * Empty abstract parent through which MCreateCoupleTaskNpcSucc becomes an xio Protocol.
 */
package ares.maplogic.task;

import xio.Protocol;

abstract class __MCreateCoupleTaskNpcSucc__ extends Protocol
{
}
