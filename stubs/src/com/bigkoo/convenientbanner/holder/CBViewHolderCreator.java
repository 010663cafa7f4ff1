// Stand-in for Bigkoo's ConvenientBanner CBViewHolderCreator: makes a Holder per banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
