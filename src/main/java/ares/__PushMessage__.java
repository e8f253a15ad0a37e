/*
 * Empty abstract Protocol base that PushMessage extends; it adds no members.
 */
package ares;

import xio.Protocol;

abstract class __PushMessage__ extends Protocol {}
