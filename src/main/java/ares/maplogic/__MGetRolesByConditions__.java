/*
 * Empty package-private abstract class extending xio.Protocol; it adds nothing.
 */
package ares.maplogic;

import xio.Protocol;

abstract class __MGetRolesByConditions__ extends Protocol 
{
}
