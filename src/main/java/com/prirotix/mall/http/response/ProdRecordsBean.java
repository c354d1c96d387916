/*
 * Product record used by MallXinPinResponse and MallShouYeTagListResponse, holding display fields,
 * prices, stock, a list of SKU variants and one shipping template. The nesting runs from a product
 * to SkuListBean and TransportBean; a transport holds lists of TransfeesBean and TransfeeFreesBean
 * rules, and both rule kinds point to area trees built from FreeCityListBean, which nests lists of
 * itself. Every class is a plain getter/setter holder with no checks, so null lists and zero
 * primitives stand for values never set.
 */
package com.prirotix.mall.http.response;

import java.util.List;

public class ProdRecordsBean{
    private String brief;
    /**
     * categoryId links the product to a category by id only; no category object is held.
     */
    private long categoryId;
    private String content;
    /**
     * imgs is held as one String, and pic is a separate String field; this class does not split
     * imgs.
     */
    private String imgs;
    /**
     * oriPrice and price are separate doubles with no rule tying them; nothing here checks that
     * price is at most oriPrice.
     */
    private double oriPrice;
    private String pic;
    private double price;
    /**
     * prodId, categoryId and shopId are primitive longs, so a missing value reads as 0 rather than
     * null.
     */
    private long prodId;
    private String prodName;
    private long shopId;
    private String shopName;
    /**
     * Product-level stock as an int; each SkuListBean keeps its own stocks, and no code here sums
     * them into this field.
     */
    private int totalStocks;
    /**
     * Null until setSkuList runs; the getter hands back this list itself.
     */
    private List<SkuListBean> skuList;
    /**
     * The single shipping template for this product, or null if never set.
     */
    private TransportBean transport;

    public String getBrief() {
        return brief;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getContent() {
        return content;
    }

    public String getImgs() {
        return imgs;
    }

    public double getOriPrice() {
        return oriPrice;
    }

    public String getPic() {
        return pic;
    }

    public double getPrice() {
        return price;
    }

    public long getProdId() {
        return prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public long getShopId() {
        return shopId;
    }

    public int getTotalStocks() {
        return totalStocks;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setOriPrice(double oriPrice) {
        this.oriPrice = oriPrice;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProdId(long prodId) {
        this.prodId = prodId;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setTotalStocks(int totalStocks) {
        this.totalStocks = totalStocks;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public TransportBean getTransport() {
        return transport;
    }

    /**
     * Replaces the whole transport reference; the previous object is left unchanged.
     */
    public void setTransport(TransportBean transport) {
        this.transport = transport;
    }

    /**
     * One purchasable variant with its own picture, price, stock and id; properties is kept as one
     * String.
     */
    public static class SkuListBean {
        private String pic;
        private double price;
        /**
         * Raw text; this class does not parse it.
         */
        private String properties;
        private long skuId;
        private String skuName;
        /**
         * Stock count for this variant alone.
         */
        private int stocks;

        public String getPic() {
            return pic;
        }

        public double getPrice() {
            return price;
        }

        public String getProperties() {
            return properties;
        }

        public long getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public int getStocks() {
            return stocks;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProperties(String properties) {
            this.properties = properties;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setStocks(int stocks) {
            this.stocks = stocks;
        }

    }

    /**
     * Shipping template: charge type, name, ids, two int flags and two rule lists.
     */
    public static class TransportBean {

        /**
         * chargeType, hasFreeCondition and isFreeFee are int codes rather than enums or booleans,
         * so any int value fits; their meanings are not set in this class.
         */
        private int chargeType;
        /**
         * Creation time kept as a String, unparsed.
         */
        private String createTime;
        private int hasFreeCondition;
        private int isFreeFee;
        private long shopId;
        private String transName;
        private long transportId;
        /**
         * List of TransfeeFreesBean rules, each with its own area tree; null until set.
         */
        private List<TransfeeFreesBean> transfeeFrees;
        /**
         * List of TransfeesBean fee rules, each with its own city list; null until set.
         */
        private List<TransfeesBean> transfees;

        public int getChargeType() {
            return chargeType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getHasFreeCondition() {
            return hasFreeCondition;
        }

        public int getIsFreeFee() {
            return isFreeFee;
        }

        public long getShopId() {
            return shopId;
        }

        public String getTransName() {
            return transName;
        }

        public long getTransportId() {
            return transportId;
        }

        public List<TransfeeFreesBean> getTransfeeFrees() {
            return transfeeFrees;
        }

        public List<TransfeesBean> getTransfees() {
            return transfees;
        }

        public void setChargeType(int chargeType) {
            this.chargeType = chargeType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHasFreeCondition(int hasFreeCondition) {
            this.hasFreeCondition = hasFreeCondition;
        }

        public void setIsFreeFee(int isFreeFee) {
            this.isFreeFee = isFreeFee;
        }

        public void setShopId(long shopId) {
            this.shopId = shopId;
        }

        public void setTransName(String transName) {
            this.transName = transName;
        }

        public void setTransportId(long transportId) {
            this.transportId = transportId;
        }

        public void setTransfeeFrees(List<TransfeeFreesBean> transfeeFrees) {
            this.transfeeFrees = transfeeFrees;
        }

        public void setTransfees(List<TransfeesBean> transfees) {
            this.transfees = transfees;
        }

        /**
         * One rule with an amount, a piece count, a freeType int, its own id, a transport id and a
         * list of areas.
         */
        public static class TransfeeFreesBean {
            /**
             * amount and piece are both doubles, so piece can hold fractional values; this class
             * applies neither of them.
             */
            private double amount;
            private int freeType;
            private double piece;
            private long transfeeFreeId;
            /**
             * Stored separately from the enclosing TransportBean's transportId; nothing here keeps
             * the two equal.
             */
            private long transportId;
            private List<FreeCityListBean> freeCityList;

            public double getAmount() {
                return amount;
            }

            public int getFreeType() {
                return freeType;
            }

            public double getPiece() {
                return piece;
            }

            public long getTransfeeFreeId() {
                return transfeeFreeId;
            }

            public long getTransportId() {
                return transportId;
            }

            public List<FreeCityListBean> getFreeCityList() {
                return freeCityList;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public void setFreeType(int freeType) {
                this.freeType = freeType;
            }

            public void setPiece(double piece) {
                this.piece = piece;
            }

            public void setTransfeeFreeId(long transfeeFreeId) {
                this.transfeeFreeId = transfeeFreeId;
            }

            public void setTransportId(long transportId) {
                this.transportId = transportId;
            }

            public void setFreeCityList(List<FreeCityListBean> freeCityList) {
                this.freeCityList = freeCityList;
            }

            /**
             * Area node that holds a list of its own type, so areas form a tree of any depth; a
             * null or empty areas list ends a branch.
             */
            public static class FreeCityListBean {
                private long areaId;
                private String areaName;
                /**
                 * level and parentId describe a node's place independently of the areas nesting;
                 * no code here checks that a child's parentId matches its parent's areaId.
                 */
                private int level;
                /**
                 * For example, a node with areaId 1 whose areas list holds a node with parentId 1
                 * is consistent, but the class would accept parentId 7 just as readily.
                 */
                private long parentId;
                private List<FreeCityListBean> areas;

                public long getAreaId() {
                    return areaId;
                }

                public String getAreaName() {
                    return areaName;
                }

                public int getLevel() {
                    return level;
                }

                public long getParentId() {
                    return parentId;
                }

                public List<FreeCityListBean> getAreas() {
                    return areas;
                }

                public void setAreaId(long areaId) {
                    this.areaId = areaId;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public void setParentId(long parentId) {
                    this.parentId = parentId;
                }

                public void setAreas(List<FreeCityListBean> areas) {
                    this.areas = areas;
                }
            }
        }

        /**
         * Fee rule with first and continuous fee and piece values, its own id, a transport id and
         * a city list.
         */
        public static class TransfeesBean {
            /**
             * All four amounts are doubles stored as given; no method here turns them into a
             * charge.
             */
            private double continuousFee;
            private double continuousPiece;
            private double firstFee;
            private double firstPiece;
            private long transfeeId;
            private long transportId;
            /**
             * Reuses FreeCityListBean from TransfeeFreesBean, so fee rules and the other rule kind
             * share the same area tree shape.
             */
            private List<TransfeeFreesBean.FreeCityListBean> cityList;

            public double getContinuousFee() {
                return continuousFee;
            }

            public double getContinuousPiece() {
                return continuousPiece;
            }

            public double getFirstFee() {
                return firstFee;
            }

            public double getFirstPiece() {
                return firstPiece;
            }

            public long getTransfeeId() {
                return transfeeId;
            }

            public long getTransportId() {
                return transportId;
            }

            public List<TransfeeFreesBean.FreeCityListBean> getCityList() {
                return cityList;
            }

            public void setContinuousFee(double continuousFee) {
                this.continuousFee = continuousFee;
            }

            public void setContinuousPiece(double continuousPiece) {
                this.continuousPiece = continuousPiece;
            }

            public void setFirstFee(double firstFee) {
                this.firstFee = firstFee;
            }

            public void setFirstPiece(double firstPiece) {
                this.firstPiece = firstPiece;
            }

            public void setTransfeeId(long transfeeId) {
                this.transfeeId = transfeeId;
            }

            public void setTransportId(long transportId) {
                this.transportId = transportId;
            }

            public void setCityList(List<TransfeeFreesBean.FreeCityListBean> cityList) {
                this.cityList = cityList;
            }
        }
    }
}
