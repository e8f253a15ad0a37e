/*
 * Empty abstract Protocol base that PushMessageToAll extends; it adds no members.
 */
package ares;

import xio.Protocol;

abstract class __PushMessageToAll__ extends Protocol {}
