/*
 * Empty BaseService subclass that ChooseActivity starts by its class.
 */
package com.syvimex.memorymaster;

import base.BaseService;

public final class ChooseService extends BaseService {

}
